/*
 * Runs the update download as an AsyncTask. onPreExecute shows the dialog, doInBackground streams
 * the first URL into update.apk and publishes whole percentages, onProgressUpdate moves the bar,
 * and onPostExecute either shows a failure toast or launches the installer. A null file is the one
 * failure signal, covering a non-200 status, I/O errors and cancellation.
 */
package com.rentenix.turingdata.zmbeidiao.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.DownloadProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK at the given URL into the app's download folder while moving the progress
 * dialog, then opens the system installer for it. The installer is started for result 300, so
 * the activity checks the version again when it comes back.
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, File> {
    private static final int REQUEST_INSTALL = 300;

    private final Activity activity;
    private final DownloadProgressDialog dialog;

    public ApkDownloadTask(Activity activity, DownloadProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected void onPreExecute() {
        dialog.show();
    }

    @Override
    protected File doInBackground(String... urls) {
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files folder is the fallback.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "download");
        }
        // The mkdirs result is not checked. If the folder is missing, opening the output stream
        // throws, and the IOException path returns null.
        dir.mkdirs();
        // The file name is fixed, so each download overwrites the last one.
        File file = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // This is -1 when the server sends no length. Progress is then never published, and
            // the bar never gets a percentage.
            long total = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    // Cancellation is checked once per read, so it takes effect within one buffer,
                    // and the partial file is removed.
                    if (isCancelled()) {
                        file.delete();
                        return null;
                    }
                    out.write(buffer, 0, count);
                    done += count;
                    if (total > 0) {
                        // Multiplying before dividing keeps whole percentages. For example,
                        // 4,096,000 of 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The size is known once progress arrives, so the bar switches to percent.
        dialog.setIndeterminate(false);
        dialog.setMax(100);
        dialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        if (file == null) {
            Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N a file URI in an intent throws, so a FileProvider content URI with a read
        // grant is used. Its authority is the package name plus .fileprovider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivityForResult(intent, REQUEST_INSTALL);
    }

    /**
     * onPostExecute is skipped once the task is cancelled, so the dialog is dismissed here and the
     * result is ignored.
     */
    @Override
    protected void onCancelled(File file) {
        dialog.dismiss();
    }
}
