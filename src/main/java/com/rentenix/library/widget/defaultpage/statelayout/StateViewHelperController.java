/*
 * Each show method inflates a fresh page from a fixed layout, fills in its message and retry
 * button, and passes it to the helper's showLayout; no page is cached, so every call builds a new
 * view.
 */
package com.rentenix.library.widget.defaultpage.statelayout;

import android.view.View;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

/**
 * Switches a screen part between its content and the loading, empty, error and network-error
 * pages, through a StateViewHelper.
 */
public class StateViewHelperController {
    private final StateViewHelper helper;

    public StateViewHelperController(StateViewHelper helper) {
        this.helper = helper;
    }

    public void showStateLoading(String message) {
        View page = helper.inflate(R.layout.state_loading);
        ((TextView) page.findViewById(R.id.state_message)).setText(message);
        // Unlike showPage, this sets no retry listener on the loading page.
        helper.showLayout(page);
    }

    /**
     * The listener is called by the page's retry button.
     */
    public void showStateEmpty(String message, View.OnClickListener onClickListener) {
        showPage(R.layout.state_empty, message, onClickListener);
    }

    public void showStateError(String message, View.OnClickListener onClickListener) {
        showPage(R.layout.state_error, message, onClickListener);
    }

    public void showStateNetworkError(View.OnClickListener onClickListener) {
        showPage(R.layout.state_network_error, null, onClickListener);
    }

    public void restore() {
        helper.restoreView();
    }

    private void showPage(int layoutId, String message, View.OnClickListener onClickListener) {
        View page = helper.inflate(layoutId);
        // A null message keeps the text from the layout, as the network-error page does.
        if (message != null) {
            ((TextView) page.findViewById(R.id.state_message)).setText(message);
        }
        // Each layout passed here needs a state_retry view or this throws; a null listener is
        // allowed.
        page.findViewById(R.id.state_retry).setOnClickListener(onClickListener);
        helper.showLayout(page);
    }
}
