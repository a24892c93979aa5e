package download;

import android.content.Context;
import android.os.Environment;

import com.quanelin.myframe.MyApplication;

import java.io.File;

public final class DownloadConfig {
    /**
     * Folder downloads are saved in, with a trailing separator: the app's own external download
     * folder (no storage permission needed), else its internal files folder.
     */
    public static final String downloadDir = resolveDir(MyApplication.appContext);

    private static String resolveDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
