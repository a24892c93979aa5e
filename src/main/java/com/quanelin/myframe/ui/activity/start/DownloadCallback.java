/*
 * Receives download events for the update package: progress is forwarded to the UI thread through
 * UiRunnable, and success hands the saved file to CheckActivity.installApk.
 */
package com.quanelin.myframe.ui.activity.start;

import android.os.Environment;
import android.util.Log;

import download.DownloadConfig;
import download.DownloadListener;

import java.io.File;

final class DownloadCallback implements DownloadListener {
    final CheckActivity activity;

    @Override
    public final void onSuccess() {
        // Without mounted external storage nothing is installed. The path joins downloadDir and
        // fileName directly, so downloadDir needs a trailing separator to form a valid path.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return;
        }
        File file = new File(DownloadConfig.downloadDir + this.fileName);
        // Any exception while starting the install is logged and not rethrown.
        try {
            CheckActivity.installApk(this.activity, file);
        } catch (Exception e) {
            Log.e("DownloadCallback", "Failed to install downloaded package: " + file, e);
        }
    }

    final String fileName;


    DownloadCallback(CheckActivity checkActivity, String fileName) {
        this.activity = checkActivity;
        this.fileName = fileName;
    }

    @Override
    public final void onProgress(int i) {
        UiRunnable runnable = new UiRunnable(i, 0, this);
        this.activity.runOnUiThread(runnable);
    }
}
