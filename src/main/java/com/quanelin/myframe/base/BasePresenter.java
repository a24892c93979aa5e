package com.quanelin.myframe.base;

import app.ui.MvpView;

/**
 * Base of the presenters. The view is held from attachView to detachView; request callbacks check
 * mView for null, so results that arrive after detach are dropped.
 */
public class BasePresenter {
    public MvpView mView;

    public void attachView(MvpView view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
