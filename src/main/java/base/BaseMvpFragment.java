package base;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;

import model.GameModel;

/**
 * Page of the game-choice screen. The host is set and the presenter injected before initView;
 * refreshData redraws the page with nothing selected.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends app.ui.BaseMvpFragment<P> {
    public BaseActivity activity;
    protected FragmentActivity hostActivity;

    protected abstract void initView();

    protected abstract void refreshData();

    /**
     * Presenter injection; pages override this or initPresenter.
     */
    protected void initInjection() {
    }

    protected void initPresenter() {
    }

    @Override
    protected final void initViews() {
        hostActivity = getActivity();
        activity = (BaseActivity) hostActivity;
        initInjection();
        initPresenter();
        initView();
    }

    @Override
    protected void initData() {
    }

    public void clearSelection() {
        refreshData();
    }

    /**
     * A new tab starts a new bet: the host drops the options picked so far and clears this page.
     */
    public void resetState() {
        ((LotteryGameChoiceActivity) hostActivity).resetBets();
    }

    /**
     * Hands a clicked option to the host, which adds it to the bet or takes it out again.
     */
    protected final void selectModel(GameModel model) {
        ((LotteryGameChoiceActivity) hostActivity).toggleBetOption(model);
    }
}
