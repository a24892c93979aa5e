// Stand-in for SVGAPlayer (not served): "parses" an animation from assets or a URL; it checks that the source can be read and hands back an empty SVGAVideoEntity on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SVGAParser {
    private static final long LOOP_MILLIS = 1000;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private FileDownloader mFileDownloader = new FileDownloader();

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches the bytes of a URL; the default one reads the URL on a new thread. */
    public static class FileDownloader {
        public Function0<Unit> resume(URL url, Function1<? super InputStream, Unit> complete,
                                      Function1<? super Exception, Unit> failure) {
            Thread thread = new Thread(() -> {
                try (InputStream stream = url.openStream()) {
                    complete.invoke(stream);
                } catch (Exception e) {
                    failure.invoke(e);
                }
            });
            thread.start();
            return () -> {
                thread.interrupt();
                return Unit.INSTANCE;
            };
        }
    }

    public SVGAParser(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        mFileDownloader = fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try (InputStream stream = mContext.getAssets().open(name)) {
            complete(callback);
        } catch (IOException e) {
            mMainHandler.post(callback::onError);
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        mFileDownloader.resume(url, stream -> {
            complete(callback);
            return Unit.INSTANCE;
        }, e -> {
            mMainHandler.post(callback::onError);
            return Unit.INSTANCE;
        });
    }

    private void complete(ParseCompletion callback) {
        mMainHandler.post(() -> callback.onComplete(new SVGAVideoEntity(LOOP_MILLIS)));
    }
}
