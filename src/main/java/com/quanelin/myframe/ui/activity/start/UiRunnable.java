/*
 * Main-thread runnable dispatched by ordinal: 0 shows download progress on the update popup
 * through target as a DownloadCallback. Any other ordinal animates the check bar, treating target
 * as a CheckActivity.
 */
package com.quanelin.myframe.ui.activity.start;

public final class UiRunnable implements Runnable {
    public final int ordinal;

    public final Object target;
    public final int progress;


    public UiRunnable(int progress, int ordinal, Object target) {
        this.ordinal = ordinal;
        this.target = target;
        this.progress = progress;
    }


    @Override
    public final void run() {
        switch (this.ordinal) {
            case 0: {
                DownloadCallback callback = (DownloadCallback) this.target;
                int i = this.progress;
                CheckActivity activity = callback.activity;
                // Progress is shown out of 100, so 45 reads 45/100; the popup views must already
                // exist from showUpdateDialog.
                activity.progressText.setText(i + "/100");
                activity.downloadBar.setProgress(i);
                return;
            }
            default:
                CheckActivity.animateProgress((CheckActivity) this.target, this.progress);
        }
    }

}
