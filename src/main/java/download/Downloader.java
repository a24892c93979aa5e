/*
 * Each call starts a new thread that opens an HTTP connection and streams the response into a file
 * under the download folder in 8 KB chunks. It then reports 100 and success to the listener from
 * that same thread.
 */
package download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into DownloadConfig.downloadDir on a background thread. Progress is reported
 * only when the percentage changes; a failed download is logged and left unfinished.
 */
public final class Downloader {
    private static final String TAG = "Downloader";

    /**
     * fileName is appended directly to the folder path, which already ends in a separator.
     */
    public static void download(String url, String fileName, DownloadListener listener) {
        new Thread(() -> fetch(url, new File(DownloadConfig.downloadDir + fileName), listener)).start();
    }

    private static void fetch(String url, File file, DownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // getContentLength gives -1 when the length is unknown, and progress then stays 0
            // until the final 100.
            long total = connection.getContentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Example: with total 200000 and done 50000, 5000000 / 200000 gives 25; the
                    // long multiply keeps done * 100 from overflowing an int.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            // This is sent even when the last chunk already reported 100, so the listener can see
            // 100 twice.
            listener.onProgress(100);
            listener.onSuccess();
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
