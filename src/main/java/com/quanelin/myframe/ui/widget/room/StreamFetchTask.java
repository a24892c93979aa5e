/*
 * Performs a blocking HTTP GET on url with the OkHttpClient held by the downloader's cars view,
 * then reports through two Kotlin callbacks. onSuccess receives the response body's InputStream,
 * and onError receives any IOException. execute() blocks the calling thread until the response
 * arrives or fails.
 */
package com.quanelin.myframe.ui.widget.room;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.functions.Function1;

public final class StreamFetchTask implements Runnable {
    public final RoomCarsFileDownloader loader;
    public final URL url;
    public final Function1 onSuccess;
    public final Function1 onError;

    public StreamFetchTask(RoomCarsFileDownloader loader, URL url, Function1 onSuccess, Function1 onError) {
        this.loader = loader;
        this.url = url;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void run() {
        Function1 onSuccess = this.onSuccess;
        Function1 onError = this.onError;
        RoomCarsFileDownloader roomCarsFileDownloader = this.loader;
        URL url = this.url;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("GET", null);
        Request request = builder.build();
        try {
            OkHttpClient messageQueue = roomCarsFileDownloader.carsView.messageQueue;
            Response response = messageQueue.newCall(request).execute();
            // A non-2xx status closes the response and becomes an IOException, so it takes the
            // same onError path as a network failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected HTTP status " + response.code() + " for " + url);
            }
            // The response stays open here, so the open stream passes to onSuccess, which has to
            // read it and close it to release the connection.
            InputStream stream = response.body().byteStream();
            onSuccess.invoke(stream);
        } catch (IOException exception) {
            exception.printStackTrace();
            onError.invoke(exception);
        }
    }
}
