/*
 * onCreateViewHolder fixes each card's width from the list width, and onBindViewHolder sets the
 * side margins by position; SpeedHelper reuses the dp constants.
 */
package com.rentenix.library.widget.customview.speedrecyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card list: each card is narrower than the list so its
 * neighbours show at the sides, and the first and last cards get room to sit in the middle.
 */
public class CardAdapterHelper {
    /** Gap between two cards, in dp. */
    static final int PAGE_PADDING = 15;
    /** Width of a neighbouring card that stays visible, in dp. */
    static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        // At density 2 in a 1080 px list, cards become 1080 - 120 = 960 px wide; a width of 0
        // before layout leaves the XML width in place.
        int width = parent.getWidth() - dp(itemView, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        if (width > 0) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width;
            itemView.setLayoutParams(params);
        }
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int side = dp(itemView, PAGE_PADDING + SHOW_LEFT_CARD_WIDTH);
        // Two half gaps meet between neighbours; at density 2 the inner margins are 15 px and the
        // end margins 60 px.
        int half = dp(itemView, PAGE_PADDING) / 2;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = position == 0 ? side : half;
        params.rightMargin = position == itemCount - 1 ? side : half;
        itemView.setLayoutParams(params);
    }

    static int dp(View view, int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel; 15 dp at density 1.5 is 22.5,
        // giving 23.
        return (int) (value * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
