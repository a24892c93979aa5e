/*
 * Shows the user's VIP level, progress toward the next level and three claimable privileges.
 * initData reads the current user from UserManager, fills the level texts and the progress bar,
 * then asks the presenter for the level settings. onVipSetLoaded shows the amounts for the user's
 * level and sets each claim button from its status. A click sends a ContentTypeRequest of type 1,
 * 2 or 3 through presenter.receive, and a successful onReceiveResult reloads the settings so the
 * button states refresh. Each load shows the loading dialog and each reply handler dismisses it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import app.callback.handle.SourceHandle;

import app.common.ui.AppHelper;

import model.DiscountResult;
import model.UserInfo;
import model.VipLevel;
import model.VipSetResponse;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import presenter.GiftLoadCallback;

import api.request.ContentTypeRequest;

import toast.ToastUtil;

import user.UserManager;

import app.main.res.R;

/**
 * Describe: VIP特权Fragment
 */
public class VipPrivilegeFragment extends BaseMvpFragment<GiftLoadCallback> implements SourceHandle {

    @BindView(R.id.tv_vip_leve)
    TextView tv_vip_leve;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.vipContetn)
    TextView vipContetn;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.vip_tv_jinji)
    TextView vipTvJinji;
    @BindView(R.id.vip_tv_week)
    TextView vipTvWeek;
    @BindView(R.id.vip_tv_mouth)
    TextView vipTvMouth;
    @BindView(R.id.btn_jinji)
    TextView btnJinji;
    @BindView(R.id.btn_week)
    TextView btnWeek;
    @BindView(R.id.btn_mouth)
    TextView btnMouth;

    /**
     * Current VIP level from the user info; it is also used as a 1-based index into the level
     * settings list.
     */
    private int vipLevel;
    private double levelIntegral;
    private UserInfo userInfo;
    /**
     * Next-level integral as formatted text; it is used for display and then parsed back to a
     * number for the progress percentage.
     */
    private String nextIntegral;
    /**
     * A single request object reused by all three buttons; each click changes only its type.
     */
    private ContentTypeRequest vipRequest;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new GiftLoadCallback());
    }

    @Override
    protected final void initData() {
        userInfo = UserManager.getInstance().getUserInfo();
        vipRequest = new ContentTypeRequest();
        vipLevel = userInfo.getVip();
        levelIntegral = userInfo.getLevel_integral();
        nextIntegral = AppHelper.formatMoney(userInfo.getNext_level_integral());

        tv_vip_leve.setText(getResources().getString(R.string.vip) + vipLevel);
        vip.setText(vipLevel+"");
        // With vipLevel 3, the prompt ends with 4, and the formatted next-level integral sits
        // between the two string resources.
        vipContetn.setText(getResources().getString(R.string.vip_cpntent) + nextIntegral + getResources().getString(R.string.vip_content2)+ (vipLevel + 1));
        // At level 50 the next-level prompt is replaced with empty text.
        if(vipLevel == 50){
            vipContetn.setText("");
        }

        // Progress is the earned integral divided by the next-level integral, as a percentage; for
        // example, 250 of 1000 gives 25.0. The int cast drops any fraction, so 33.9 becomes 33.
        double pogre = levelIntegral/Double.parseDouble(nextIntegral)*100;
        int intValue = (int)pogre;
        progress.setProgress(intValue);

        presenter.loadData();
        showLoadingDialog();
    }

    public final void onVipSetLoaded(VipSetResponse vipSetResponse) {
        dismissLoadingDialog();

        if (vipSetResponse.getCode() == 0) {
            List<VipLevel> vipSetList = vipSetResponse.getData().getVipSetList();
            for (int i = 0; i < vipSetList.size(); i++) {
                // The amounts come from the entry at index vipLevel - 1, so level 3 reads the
                // third entry; vipLevel must be between 1 and the list size.
                vipTvJinji.setText(AppHelper.formatMoney(Double.valueOf(vipSetList.get(vipLevel - 1).getJjcj())));
                vipTvWeek.setText(AppHelper.formatMoney(Double.valueOf(vipSetList.get(vipLevel - 1).getZfl())));
                vipTvMouth.setText(AppHelper.formatMoney(Double.valueOf(vipSetList.get(vipLevel - 1).getYfl())));
            }

            int jjcj_status = vipSetResponse.getData().getJjcj_status();
            int zfl_status = vipSetResponse.getData().getZfl_status();
            int yfl_status = vipSetResponse.getData().getYfl_status();
            // Each claim button is styled from its own status field in the same reply.
            setPrivilegeButton(jjcj_status,btnJinji);
            setPrivilegeButton(zfl_status,btnWeek);
            setPrivilegeButton(yfl_status,btnMouth);
        }else {
            ToastUtil.show(vipSetResponse.getMsg());
        }
    }

    public final void onReceiveResult(DiscountResult result) {
        dismissLoadingDialog();
        if (result.getCode() == 0) {
            // On success the message is shown and the settings are reloaded, so the claimed button
            // picks up its new status.
            ToastUtil.show(result.getMsg());
            presenter.loadData();
            showLoadingDialog();
        }else {
            ToastUtil.show(result.getMsg());
        }
    }

    @Override
    protected final int getLayoutId() { return R.layout.fragment_vip_privilege; }

    @OnClick({R.id.btn_jinji, R.id.btn_week, R.id.btn_mouth})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_jinji:
                // Types 1, 2 and 3 go with btnJinji, btnWeek and btnMouth respectively; the rest
                // of the request is left unchanged between clicks.
                vipRequest.setType(1);
                presenter.receive(vipRequest);
                break;
            case R.id.btn_week:
                vipRequest.setType(2);
                presenter.receive(vipRequest);
                break;
            case R.id.btn_mouth:
                vipRequest.setType(3);
                presenter.receive(vipRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by all three buttons despite the parameter name. Status 0 and 2 both use
     * bg_vip_privilege_items and turn clickability off, differing only in text. Status 1 uses the
     * orange-to-red shape and turns clickability on. Any other status leaves the button as it was.
     */
    private void setPrivilegeButton(int status, TextView vipTvJinji) {
        switch (status){
            case 0:
                vipTvJinji.setText(getResources().getString(R.string.bklq));
                vipTvJinji.setBackground(getResources().getDrawable(R.drawable.bg_vip_privilege_items));
                vipTvJinji.setClickable(false);
                break;
            case 1:
                vipTvJinji.setText(getResources().getString(R.string.wlq));
                vipTvJinji.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                vipTvJinji.setClickable(true);
                break;
            case 2:
                vipTvJinji.setText(getResources().getString(R.string.ylq));
                vipTvJinji.setBackground(getResources().getDrawable(R.drawable.bg_vip_privilege_items));
                vipTvJinji.setClickable(false);
                break;

            default:
                break;
        }
    }
}
