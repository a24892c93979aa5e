package app.mvp;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of pages that show what their arguments carry and request nothing.
 */
public final class CommonPresenter extends BasePresenter {
}
