package view;

import app.ui.MvpView;

/**
 * The personal report screen as PersonalReportPresenter sees it.
 */
public interface PersonalReportView extends MvpView {
}
