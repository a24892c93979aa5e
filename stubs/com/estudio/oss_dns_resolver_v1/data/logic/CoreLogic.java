// Stand-in for the line resolver SDK's core: tries the configured server lines with a plain HTTP request, keeps the first that answers and reports progress.
package com.estudio.oss_dns_resolver_v1.data.logic;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.KEventListener;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class CoreLogic {
    /** Prefs key under which the chosen line is kept. */
    public static final String LINE_KEY = "BASE_URL_KEY";
    private static final int TIMEOUT_MS = 3000;
    private static final Object SCAN_LOCK = new Object();

    private static int sProgress;
    private static KConfiguration sConfig;
    private static SharedPreferences sPrefs;
    private static List<String> sLines = new ArrayList<>();
    private static int sCurrent = -1;

    private CoreLogic() {
    }

    public static void init(SharedPreferences prefs, KConfiguration config) {
        synchronized (SCAN_LOCK) {
            sPrefs = prefs;
            sConfig = config;
            sLines = config.getLines();
            sCurrent = -1;
        }
        synchronized (CoreLogic.class) {
            sProgress = 0;
        }
    }

    public static synchronized int currentProgress() {
        return sProgress;
    }

    /**
     * Progress only rises, up to 100; each rise goes to the configuration's listener.
     */
    public static void updateProgress(int progress) {
        int value = Math.min(progress, 100);
        synchronized (CoreLogic.class) {
            if (value <= sProgress) {
                return;
            }
            sProgress = value;
        }
        KConfiguration config = sConfig;
        onMain(() -> {
            KEventListener listener = config != null ? config.getListener() : null;
            if (listener != null) {
                listener.onProgress(value);
            }
        });
    }

    /**
     * On a background thread, tries each line once, starting after the current one (at the first
     * when none is chosen yet), and reports the first that answers, or an error when none does.
     */
    public static void resolve(SwitchLineListener switchListener) {
        new Thread(() -> {
            String line = findLine();
            KConfiguration config = sConfig;
            onMain(() -> {
                KEventListener listener = config != null ? config.getListener() : null;
                YumingResponse response = line != null ? new YumingResponse(line) : null;
                if (listener != null) {
                    if (line != null) {
                        listener.onSuccess(response);
                    } else {
                        listener.onError();
                    }
                }
                if (switchListener != null) {
                    if (line != null) {
                        switchListener.onSuccess(response);
                    } else {
                        switchListener.onError();
                    }
                }
            });
        }).start();
    }

    private static String findLine() {
        synchronized (SCAN_LOCK) {
            int count = sLines.size();
            for (int i = 1; i <= count; i++) {
                int index = (sCurrent + i) % count;
                String line = sLines.get(index);
                if (answers(line)) {
                    sCurrent = index;
                    sPrefs.edit().putString(LINE_KEY, line).apply();
                    updateProgress(100);
                    return line;
                }
                updateProgress(Math.min(currentProgress() + 10, 90));
            }
            // The scan is over, answered or not.
            updateProgress(100);
            return null;
        }
    }

    // Any HTTP reply counts: the line is reachable.
    private static boolean answers(String line) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(line.contains("://") ? line : "http://" + line).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            return connection.getResponseCode() > 0;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
