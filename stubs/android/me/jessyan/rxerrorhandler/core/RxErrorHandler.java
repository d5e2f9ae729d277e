// Replaces me.jessyan.rxerrorhandler.core.RxErrorHandler (RxErrorHandler, RxJava 1 line), which no
// Maven Central package serves. Only what the app calls: built from a Context, handleError(Throwable).
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import turing.goldrats.com.goldrats_library.R;

/**
 * Shared handler for failed requests: logs the error and shows a short network-error toast on the
 * main thread.
 */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RxErrorHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Fixed log and toast; the library hands errors to the listener given to its builder.
     */
    public void handleError(Throwable throwable) {
        Log.w(TAG, "request failed", throwable);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
