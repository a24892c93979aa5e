package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import model.RecommendDescResult;
import model.RecommendInfoResult;
import toast.ToastUtil;

/**
 * The "我的推广" tab of the promotion screen: the member's invite code and link, how many signed
 * up with it, and the rules. The poster it is given goes to the screen's example page.
 */
public class ExtensionForMeFragment extends ExtensionPageFragment {

    private RecommendInfoResult.Info mInfo;
    private String mDesc = "";

    @Override
    protected void initData() {
        presenter.loadInfo();
    }

    public void onInfoLoaded(RecommendInfoResult result) {
        if (result.isSuccess() && result.getData() != null) {
            mInfo = result.getData();
            ((ExtensionMoneyActivity) getActivity()).setShareIconUrl(mInfo.getShare_icon());
            show();
        } else {
            ToastUtil.show(result.getMsg());
        }
    }

    public void onDescLoaded(RecommendDescResult result) {
        if (result.isSuccess() && result.getData() != null) {
            mDesc = result.getData();
            show();
        }
    }

    private void show() {
        String info = mInfo == null ? "" : "邀请码：" + mInfo.getCode() + "\n推广链接：" + mInfo.getUrl()
                + "\n已邀请：" + mInfo.getCount() + "人\n\n";
        mText.setText(info + mDesc);
    }
}
