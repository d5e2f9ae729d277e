/*
 * A ProgressDialog subtype that adds nothing to its parent, so the download dialog can be named as
 * its own type.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog of the APK download; ApkDownloadTask shows it, moves its bar and closes it.
 */
public class DownloadProgressDialog extends ProgressDialog {
    public DownloadProgressDialog(Context context) {
        super(context);
    }
}
