package view;

import app.ui.MvpView;

/**
 * The settings screen as AppUpdatePresenter sees it.
 */
public interface SettingView extends MvpView {
}
