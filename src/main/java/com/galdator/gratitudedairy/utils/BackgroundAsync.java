package com.galdator.gratitudedairy.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread as soon as it is built: onPreExecute on the main thread, then
 * doInBackground on a worker thread, then onPostExecute on the main thread.
 */
public class BackgroundAsync {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public BackgroundAsync(Context context, boolean isShowProgress, String message, OnAsyncBackground onAsyncBackground) {
        Handler handler = new Handler(Looper.getMainLooper());
        ProgressDialog progressDialog = isShowProgress ? new ProgressDialog(context) : null;
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        onAsyncBackground.onPreExecute();
        EXECUTOR.execute(() -> {
            onAsyncBackground.doInBackground();
            handler.post(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                onAsyncBackground.onPostExecute();
            });
        });
    }
}
