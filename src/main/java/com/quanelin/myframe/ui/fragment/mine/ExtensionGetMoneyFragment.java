/*
 * Asks for page 1 of 20 referred members, then shows their total in mText and this page's members
 * in mList.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import api.request.CodePageRequest;
import model.RecommendUserLogResult;
import toast.ToastUtil;

/**
 * The "推广查询" tab of the promotion screen: the members that signed up with the member's code.
 */
public class ExtensionGetMoneyFragment extends ExtensionPageFragment {

    @Override
    protected void initData() {
        CodePageRequest request = new CodePageRequest();
        request.setPageNum(1);
        request.setPageSize(20);
        presenter.loadMembers(request);
    }

    public void onMembersLoaded(RecommendUserLogResult result) {
        // On failure only the message shows; the text and list keep their contents.
        if (!result.isSuccess() || result.getData() == null) {
            ToastUtil.show(result.getMsg());
            return;
        }
        List<String> rows = new ArrayList<>();
        for (RecommendUserLogResult.Member member : result.getData().getData()) {
            rows.add(member.getNick_name() + "（ID：" + member.getId() + "）");
        }
        // The header uses the server's total, so it can count more members than the rows of this
        // one page.
        mText.setText("推广会员：" + result.getData().getTotal() + "人");
        mList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
