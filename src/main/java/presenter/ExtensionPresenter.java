/*
 * Each load method sends one or two requests through the RequestPresenter base, tagging each with
 * a kind constant. loadInfo and loadRewards each fire two independent requests, so their answers
 * can arrive in either order. onAnswer casts the one mView to the fragment class that owns that
 * kind. A kind must therefore be requested only from a tab of the matching fragment type.
 */
package presenter;

import api.request.CodePageRequest;
import api.request.TargetPageRequest;

import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionPageFragment;

import model.RecommendDescResult;
import model.RecommendInfoResult;
import model.RecommendRewardsLogsResult;
import model.RecommendRewardsResult;
import model.RecommendUserLogResult;

/**
 * The promotion screen's tabs: kind picks the tab that its answer goes to (info and rules to
 * 我的推广, members to 推广查询, rebates to 佣金查询). The rules and the rebate list fail quietly.
 */
public final class ExtensionPresenter extends RequestPresenter {
    static final int INFO = 0;
    static final int DESC = 1;
    static final int MEMBERS = 2;
    static final int REWARDS = 3;
    static final int REWARD_LOGS = 4;

    /**
     * Two separate requests go out, INFO then DESC; each answer is routed on its own.
     */
    public void loadInfo() {
        if (api() != null) {
            send(api().getRecommendInfo(), INFO);
            send(api().getRecommendDesc(), DESC);
        }
    }

    public void loadMembers(CodePageRequest request) {
        if (api() != null) {
            send(api().getRecommendUserLog(request), MEMBERS);
        }
    }

    public void loadRewards(TargetPageRequest request) {
        if (api() != null) {
            send(api().getRecommendRewards(), REWARDS);
            send(api().getRecommendRewardsLogs(request), REWARD_LOGS);
        }
    }

    /**
     * The gone-view check casts to ExtensionPageFragment, so every view of this presenter must
     * extend it.
     */
    @Override
    protected void onAnswer(int kind, Object data) {
        // A tab whose view is gone (paged away or closed) takes no answer.
        if (((ExtensionPageFragment) mView).getView() == null) {
            return;
        }
        switch (kind) {
            case INFO:
                ((ExtensionForMeFragment) mView).onInfoLoaded((RecommendInfoResult) data);
                break;
            case DESC:
                ((ExtensionForMeFragment) mView).onDescLoaded((RecommendDescResult) data);
                break;
            case MEMBERS:
                ((ExtensionGetMoneyFragment) mView).onMembersLoaded((RecommendUserLogResult) data);
                break;
            case REWARDS:
                ((ExtensionAchievementsFragment) mView).onRewardsLoaded((RecommendRewardsResult) data);
                break;
            // The default branch takes REWARD_LOGS and any kind not listed above.
            default:
                ((ExtensionAchievementsFragment) mView).onRewardLogsLoaded((RecommendRewardsLogsResult) data);
                break;
        }
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        // Unlike onAnswer, there is no gone-view check here, so a failure still reaches httpError
        // after the tab's view is destroyed.
        if (kind != DESC && kind != REWARD_LOGS) {
            ((ExtensionPageFragment) mView).httpError(errorMessage);
        }
    }
}
