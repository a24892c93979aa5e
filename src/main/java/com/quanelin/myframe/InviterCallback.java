package com.quanelin.myframe;

import api.request.DownloadTypeRequest;

import app.target.install.InviterListener;

import handler.AppHandlerHolder;

import model.InviteResponse;

import network.BaseCallback;

/**
 * Passes InviterManager's outcome on to the screen's listener. When the install service must give
 * the code, its invite reply is asked for first: the listener then gets onCodeFound once the reply
 * is kept (MyApplication.getInviteResponse), or onInstallRequired when the service can't be
 * reached. Both reach the listener on the main thread.
 */
public final class InviterCallback implements InviterListener {
    final MyApplication application;
    final InviterListener listener;

    InviterCallback(MyApplication application, InviterListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @Override
    public void onCodeFound() {
        listener.onCodeFound();
    }

    @Override
    public void onInstallRequired() {
        DownloadTypeRequest request = new DownloadTypeRequest();
        request.resetDownloadPageType();
        application.getInstallManager().submitRequest(request, new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                application.inviteResponse = result instanceof InviteResponse ? (InviteResponse) result : null;
                AppHandlerHolder.getHandler().post(listener::onCodeFound);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                AppHandlerHolder.getHandler().post(listener::onInstallRequired);
            }
        });
    }
}
