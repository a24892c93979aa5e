/*
 * Static setters that write into the public presenter and secondaryPresenter fields of the MVP
 * bases. To be attached, a presenter must be set before BaseMvpActivity.onCreate or
 * BaseMvpFragment.onViewCreated reads the field. The fragment overloads setPresenter and
 * bindPresenter both delegate to setFragmentPresenter.
 */
package app.ui;

import com.quanelin.myframe.base.BasePresenter;

import module.GameModule;

public abstract class PresenterInjector {
    public static void setFragmentPresenter(BaseMvpFragment baseMvpFragment, BasePresenter basePresenter) {
        baseMvpFragment.presenter = basePresenter;
    }

    public static void setPresenter(BaseMvpFragment baseMvpFragment, BasePresenter basePresenter) {
        setFragmentPresenter(baseMvpFragment, basePresenter);
    }

    public static void bindPresenter(BaseMvpFragment baseMvpFragment, BasePresenter basePresenter) {
        setFragmentPresenter(baseMvpFragment, basePresenter);
    }

    public static void setPresenter(BaseMvpActivity baseMvpActivity, BasePresenter basePresenter) {
        baseMvpActivity.presenter = basePresenter;
    }

    public static void setSecondaryPresenter(BaseMvpActivity baseMvpActivity, GameModule gameModule) {
        baseMvpActivity.secondaryPresenter = gameModule;
    }
}
