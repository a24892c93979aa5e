/*
 * Shows the member's referral rebates. initData asks for page 1 of 20 through loadRewards. The
 * answers arrive in onRewardsLoaded, which fills the sum line, and in onRewardLogsLoaded, which
 * fills one row per record.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import api.request.TargetPageRequest;
import model.RecommendRewardsLogsResult;
import model.RecommendRewardsResult;
import toast.ToastUtil;

/**
 * The "佣金查询" tab of the promotion screen: the rebates the referrals earned, in sum and one by
 * one.
 */
public class ExtensionAchievementsFragment extends ExtensionPageFragment {

    @Override
    protected void initData() {
        TargetPageRequest request = new TargetPageRequest();
        request.setPageNum(1);
        request.setPageSize(20);
        presenter.loadRewards(request);
    }

    public void onRewardsLoaded(RecommendRewardsResult result) {
        // Sum and count share one line; e.g. total 12.5 and count 3 give 累计佣金：12.5元（3笔）.
        if (result.isSuccess() && result.getData() != null) {
            mText.setText("累计佣金：" + result.getData().getTotal() + "元（" + result.getData().getCount() + "笔）");
        } else {
            ToastUtil.show(result.getMsg());
        }
    }

    public void onRewardLogsLoaded(RecommendRewardsLogsResult result) {
        // A failed or empty log answer leaves the list as it was and shows no message.
        if (!result.isSuccess() || result.getData() == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        for (RecommendRewardsLogsResult.Log log : result.getData().getData()) {
            // Each row is the nickname, then +amount in yuan, then the time, separated by two
            // spaces.
            rows.add(log.getNick_name() + "  +" + log.getAmount() + "元  " + log.getCreated_at());
        }
        mList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
