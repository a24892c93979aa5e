package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import api.ApiService;
import model.RecommendDescResult;
import model.RecommendInfoResult;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The "我的推广" tab of the promotion screen: the member's invite code and link, how many signed
 * up with it, and the rules. The poster it is given goes to the screen's example page.
 */
public class ExtensionForMeFragment extends Fragment {

    TextView mText;
    private RecommendInfoResult.Info mInfo;
    private String mDesc = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extension, container, false);
        mText = view.findViewById(R.id.extension_text);
        if (ApiClient.getRetrofit() != null) {
            ApiService api = ApiClient.getRetrofit().create(ApiService.class);
            api.getRecommendInfo().compose(RxTransformers.applySchedulers()).subscribe(new BaseCallback<RecommendInfoResult>() {
                @Override
                public void onSuccess(RecommendInfoResult result) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (result.isSuccess() && result.getData() != null) {
                        mInfo = result.getData();
                        ((ExtensionMoneyActivity) getActivity()).setShareIconUrl(mInfo.getShare_icon());
                        show();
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
            api.getRecommendDesc().compose(RxTransformers.applySchedulers()).subscribe(new BaseCallback<RecommendDescResult>() {
                @Override
                public void onSuccess(RecommendDescResult result) {
                    if (getActivity() != null && result.isSuccess() && result.getData() != null) {
                        mDesc = result.getData();
                        show();
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMessage) {
                }
            });
        }
        return view;
    }

    private void show() {
        String info = mInfo == null ? "" : "邀请码：" + mInfo.getCode() + "\n推广链接：" + mInfo.getUrl()
                + "\n已邀请：" + mInfo.getCount() + "人\n\n";
        mText.setText(info + mDesc);
    }
}
