/*
 * Gives every RecyclerView item fixed left, right and bottom offsets in pixels, and a top offset
 * only above position 0. With topFirst 16 and bottom 8, the list starts 16 down and the items sit
 * 8 apart.
 */
package com.rentenix.library.widget.customview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	private int right;
	private int left;
	private int topFirst;
	private int bottom;

	public SpacingItemDecoration(int topFirst, int bottom, int left, int right) {
		this.topFirst = topFirst;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
		
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
			outRect.left = left;
			outRect.right = right;
			outRect.bottom = bottom;
		// Only the first item gets a top offset
		if (parent.getChildPosition(view) == 0) {
			outRect.top = topFirst;
		}

	}
}
