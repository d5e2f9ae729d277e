/*
 * setCurrentPosition stores a position and scrolls to it, attachToRecyclerView scrolls to the
 * stored one, and getCurrentPosition refreshes it from the snapped view when there is one, so a
 * position set before attaching is applied at attach time.
 */
package com.rentenix.library.widget.customview.speedrecyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal card list move one card at a time and keeps track of the card in the middle.
 */
public class SpeedHelper {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    /**
     * Starts at 0 and is overwritten by setCurrentPosition and by any getCurrentPosition call that
     * finds a snap view.
     */
    private int currentPosition;

    /**
     * Snaps the list to whole cards and shows the card set with setCurrentPosition.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Throws IllegalStateException if the list already has another OnFlingListener.
        snapHelper.attachToRecyclerView(recyclerView);
        scrollToCurrent();
    }

    /**
     * The card nearest the middle of the list; before the list is laid out, the position last set.
     */
    public int getCurrentPosition() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (snapView != null) {
                // Takes the layout position of that view, not its index among the children.
                currentPosition = recyclerView.getLayoutManager().getPosition(snapView);
            }
        }
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        scrollToCurrent();
    }

    private void scrollToCurrent() {
        // Before attach, or with another layout manager, the position is only stored; the offset
        // below is 0 for the first card and dp(22) otherwise, since 15 / 2 truncates to 7.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Cards after the first have half a gap as margin; this offset puts them in the middle.
        int offset = currentPosition == 0 ? 0 : CardAdapterHelper.dp(recyclerView,
                CardAdapterHelper.SHOW_LEFT_CARD_WIDTH + CardAdapterHelper.PAGE_PADDING / 2);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(currentPosition, offset);
    }
}
