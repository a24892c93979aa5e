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
import api.request.CodePageRequest;
import model.RecommendUserLogResult;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The "推广查询" tab of the promotion screen: the members that signed up with the member's code.
 */
public class ExtensionGetMoneyFragment extends Fragment {

    TextView mText;
    ListView mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extension, container, false);
        mText = view.findViewById(R.id.extension_text);
        mList = view.findViewById(R.id.extension_list);
        if (ApiClient.getRetrofit() != null) {
            CodePageRequest request = new CodePageRequest();
            request.setPageNum(1);
            request.setPageSize(20);
            ApiClient.getRetrofit().create(ApiService.class).getRecommendUserLog(request)
                    .compose(RxTransformers.applySchedulers()).subscribe(new BaseCallback<RecommendUserLogResult>() {
                @Override
                public void onSuccess(RecommendUserLogResult result) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (!result.isSuccess() || result.getData() == null) {
                        ToastUtil.show(result.getMsg());
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    for (RecommendUserLogResult.Member member : result.getData().getData()) {
                        rows.add(member.getNick_name() + "（ID：" + member.getId() + "）");
                    }
                    mText.setText("推广会员：" + result.getData().getTotal() + "人");
                    mList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
                }

                @Override
                public void onFailure(Throwable e, String errorMessage) {
                    ToastUtil.show(errorMessage);
                    requestChangeLine(e);
                }
            });
        }
        return view;
    }
}
