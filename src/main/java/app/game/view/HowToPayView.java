package app.game.view;

import app.ui.MvpView;

import model.RulesResult;

/**
 * The play rules tab as HowToPayPresenter sees it.
 */
public interface HowToPayView extends MvpView {
    void onRulesLoaded(RulesResult rulesResult);
}
