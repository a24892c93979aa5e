package presenter;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of pages that send no requests of their own (their data comes from arguments or
 * their host).
 */
public final class ChoicePresenter extends BasePresenter {
}
