package view;

import app.ui.MvpView;

/**
 * The personal data screen as PersonalDataPresenter sees it.
 */
public interface PersonalDataView extends MvpView {
}
