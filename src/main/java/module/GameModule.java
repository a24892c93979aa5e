package module;

import com.quanelin.myframe.base.BasePresenter;

/**
 * The second presenter that screens inject next to their own; it loads nothing itself and is only
 * detached with the screen.
 */
public class GameModule extends BasePresenter {
}
