package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import api.request.TargetPageRequest;
import model.RecommendRewardsLogsResult;
import model.RecommendRewardsResult;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The "佣金查询" tab of the promotion screen: the rebates the referrals earned, in sum and one by
 * one.
 */
public class ExtensionAchievementsFragment extends Fragment {

    TextView mText;
    ListView mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extension, container, false);
        mText = view.findViewById(R.id.extension_text);
        mList = view.findViewById(R.id.extension_list);
        if (ApiClient.getRetrofit() != null) {
            ApiService api = ApiClient.getRetrofit().create(ApiService.class);
            api.getRecommendRewards().compose(RxTransformers.applySchedulers()).subscribe(new BaseCallback<RecommendRewardsResult>() {
                @Override
                public void onSuccess(RecommendRewardsResult result) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (result.isSuccess() && result.getData() != null) {
                        mText.setText("累计佣金：" + result.getData().getTotal() + "元（" + result.getData().getCount() + "笔）");
                    } else {
                        ToastUtil.show(result.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMessage) {
                    ToastUtil.show(errorMessage);
                    requestChangeLine(e);
                }
            });
            TargetPageRequest request = new TargetPageRequest();
            request.setPageNum(1);
            request.setPageSize(20);
            api.getRecommendRewardsLogs(request).compose(RxTransformers.applySchedulers()).subscribe(new BaseCallback<RecommendRewardsLogsResult>() {
                @Override
                public void onSuccess(RecommendRewardsLogsResult result) {
                    if (getActivity() == null || !result.isSuccess() || result.getData() == null) {
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    for (RecommendRewardsLogsResult.Log log : result.getData().getData()) {
                        rows.add(log.getNick_name() + "  +" + log.getAmount() + "元  " + log.getCreated_at());
                    }
                    mList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
                }

                @Override
                public void onFailure(Throwable e, String errorMessage) {
                }
            });
        }
        return view;
    }
}
