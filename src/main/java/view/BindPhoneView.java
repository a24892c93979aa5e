package view;

import app.ui.MvpView;

/**
 * The bind-phone screen as BindPhonePresenter sees it.
 */
public interface BindPhoneView extends MvpView {
}
