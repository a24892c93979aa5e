package com.quanelin.myframe.ui.widget.room;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import call.HttpCallExecutor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.MessageQueue;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that sends a GET for url and passes the response body stream to onSuccess, or the
 * IOException to onError.
 */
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
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(url);
        builder.method("GET", null);
        HttpRequest request = builder.build();
        try {
            MessageQueue messageQueue = roomCarsFileDownloader.carsView.messageQueue;
            // onSuccess receives the body stream unread, and nothing here closes it, so reading
            // and closing it are up to that callback.
            InputStream stream = new HttpCallExecutor(messageQueue, request, false).execute().body().byteStream();
            onSuccess.invoke(stream);
        } catch (IOException exception) {
            exception.printStackTrace();
            onError.invoke(exception);
        }
    }
}
