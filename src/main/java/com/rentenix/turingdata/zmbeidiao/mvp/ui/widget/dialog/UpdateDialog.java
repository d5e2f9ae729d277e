/*
 * Builds a dialog from the dialog_update layout and fills in its title, message and a row of
 * inflated buttons. setButtons creates one view per label and wires each to onButtonClick with its
 * index. setButtonListeners only stores an array, which is matched to the buttons at click time,
 * so the two calls may come in either order.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentenix.turingdata.zmbeidiao.R;

/**
 * Update prompt: a title, the release notes and one or more buttons in a row. The setters can be
 * chained and work before and after show().
 */
public class UpdateDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout buttonRow;
    /**
     * Starts empty, so until listeners are set every button just dismisses the dialog.
     */
    private DialogButtonListener[] listeners = new DialogButtonListener[0];

    public UpdateDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_update);
        titleView = findViewById(R.id.dialog_update_title);
        messageView = findViewById(R.id.dialog_update_message);
        buttonRow = findViewById(R.id.dialog_update_buttons);
    }

    public UpdateDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Size of the title text, in sp.
     */
    public UpdateDialog setTextSize(float size) {
        titleView.setTextSize(size);
        return this;
    }

    public UpdateDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    /**
     * One button per text, left to right.
     */
    public UpdateDialog setButtons(String... texts) {
        // Calling setButtons again replaces the earlier buttons instead of adding to them.
        buttonRow.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView button = (TextView) getLayoutInflater().inflate(R.layout.dialog_update_button, buttonRow, false);
            button.setText(texts[i]);
            // A final copy of i is captured because the anonymous listener cannot read the
            // changing loop variable.
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(index);
                }
            });
            buttonRow.addView(button);
        }
        buttonRow.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Listeners match the buttons from the right: the last listener belongs to the last button, so
     * with one button only the last listener is used. A button without a listener closes the
     * dialog.
     */
    public void setButtonListeners(DialogButtonListener... listeners) {
        this.listeners = listeners;
    }

    private void onButtonClick(int index) {
        // Aligns the listeners with the buttons from the right. With three buttons and two
        // listeners, the first button gets 0+2-3=-1 and dismisses, the second gets listener 0 and
        // the third gets listener 1. With one button and two listeners, the button gets 0+2-1=1.
        int listenerIndex = index + listeners.length - buttonRow.getChildCount();
        if (listenerIndex >= 0 && listenerIndex < listeners.length && listeners[listenerIndex] != null) {
            listeners[listenerIndex].onClick();
        } else {
            // When a listener does run, the dialog is not dismissed here; the listener decides
            // whether to close it.
            dismiss();
        }
    }
}
