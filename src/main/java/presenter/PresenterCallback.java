/*
 * Handles API results for both presenters, choosing the behavior by a type fixed at construction.
 * Types 0 and 1 treat results as DiscountResult for BindPhonePresenter and route them to the
 * bind-phone activity, while any other type treats them as NoticeInfo for AppUpdatePresenter and
 * acts on the settings activity. Every handler first checks that the presenter's mView is non-null
 * and otherwise drops the result.
 */
package presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import network.BaseCallback;
import toast.ToastUtil;
import model.DiscountResult;
import model.NoticeInfo;
import view.BindPhoneView;
import view.SettingView;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;

// type 0 and 1 serve BindPhonePresenter, any other value AppUpdatePresenter
final class PresenterCallback extends BaseCallback {
    /**
     * Cast to the presenter class that type implies, so a mismatched pair throws
     * ClassCastException.
     */
    final BasePresenter presenter;
    public final int type;

    public PresenterCallback(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        // For types 0 and 1 with a view present, failures go to requestChangeLine with the
        // throwable.
        switch (this.type) {
            case 0:
                BindPhonePresenter bindPhonePresenter = (BindPhonePresenter) this.presenter;
                if (bindPhonePresenter.mView != null) {
                    BindPhoneView bindPhoneView = (BindPhoneView) bindPhonePresenter.mView;
                    e.getMessage();
                    bindPhoneView.getClass();
                    requestChangeLine(e);
                    return;
                }
                return;
            case 1:
                BindPhonePresenter bindPhonePresenter2 = (BindPhonePresenter) this.presenter;
                if (bindPhonePresenter2.mView != null) {
                    BindPhoneView bindPhoneView2 = (BindPhoneView) bindPhonePresenter2.mView;
                    e.getMessage();
                    bindPhoneView2.getClass();
                    requestChangeLine(e);
                    return;
                }
                return;
            default:
                // The cast still runs, so a presenter other than AppUpdatePresenter here throws
                // even though nothing else happens.
                AppUpdatePresenter appUpdatePresenter = (AppUpdatePresenter) this.presenter;
                // A failed update check is not reported to the view
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                // Both bind-phone types go to the typed overload, which branches on type again.
                onSuccess((DiscountResult) obj);
                return;
            case 1:
                onSuccess((DiscountResult) obj);
                return;
            default:
                NoticeInfo t = (NoticeInfo) obj;
                AppUpdatePresenter appUpdatePresenter = (AppUpdatePresenter) this.presenter;
                if (appUpdatePresenter.mView != null) {
                    SettingView settingView = (SettingView) appUpdatePresenter.mView;
                    // The view must be SettingActivty itself, since the intent is started from it.
                    SettingActivty settingActivty = (SettingActivty) settingView;
                    settingActivty.getClass();
                    // Code 0 with data: an empty or null download URL means already up to date,
                    // otherwise the URL opens by ACTION_VIEW; code 0 with null data, or any other
                    // code, shows the server message.
                    if (t.getCode() == 0 && t.getData() != null) {
                        String down_url = t.getData().getDown_url();
                        if (TextUtils.isEmpty(down_url)) {
                            ToastUtil.show("当前版本是最新版本");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(down_url));
                        settingActivty.startActivity(intent);
                        return;
                    }
                    ToastUtil.show(t.getMsg());
                    return;
                }
                return;
        }
    }

    public final void onSuccess(DiscountResult discountResult) {
        switch (this.type) {
            case 0:
                BindPhonePresenter bindPhonePresenter = (BindPhonePresenter) this.presenter;
                // Type 0 passes the whole result to onBindResult whatever its code.
                if (bindPhonePresenter.mView != null) {
                    ((BindPhoneActivity) ((BindPhoneView) bindPhonePresenter.mView)).onBindResult(discountResult);
                    return;
                }
                return;
            default:
                BindPhonePresenter bindPhonePresenter2 = (BindPhonePresenter) this.presenter;
                if (bindPhonePresenter2.mView != null) {
                    BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) ((BindPhoneView) bindPhonePresenter2.mView);
                    bindPhoneActivity.getClass();
                    // Code 0 shows a fixed success toast; any other code, say 1, shows the
                    // server's msg.
                    if (discountResult.getCode() == 0) {
                        ToastUtil.show("发送短信成功");
                        return;
                    } else {
                        ToastUtil.show(discountResult.getMsg());
                        return;
                    }
                }
                return;
        }
    }
}
