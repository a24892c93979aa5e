package download;

/**
 * Told on a background thread how far a download is (0 to 100) and when the file is complete.
 */
public interface DownloadListener {
    void onProgress(int progress);

    void onSuccess();
}
