/*
 * The constructor does all the binding at once: each field view is looked up by id and cast, then
 * every id in CLICK_IDS gets the same click listener. The fragment, the source view and the id
 * table are kept as shared state, so unbind() clears the fields and the listeners on exactly the
 * same ids. The fragment's onClick(View) has to tell the taps apart by the view's id, because
 * every one of them arrives through the same method.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanelin.myframe.ui.widget.BadgeView;
import com.fanwe.library.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds MineFragment's view fields from the fragment view and sends taps on the @OnClick ids to
 * onClick(View). unbind() undoes this once.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The constructor and unbind() both loop over this table, so an id added here is hooked up and
     * cleared in one place. Some of these ids (mine_head, safe_bind_phone, layout_zxbb and others)
     * are bound as fields too; they get a listener as well.
     */
    private static final int[] CLICK_IDS = {
            R.id.ll_game_balance, R.id.tv_change_line, R.id.mine_head, R.id.safe_bind_phone,
            R.id.mine_recharge, R.id.mine_withdrawal, R.id.mine_make_money, R.id.mine_vip,
            R.id.mine_xm, R.id.mine_zhmx, R.id.csClick, R.id.layout_zxbb, R.id.mine_kf,
            R.id.mine_xxzx, R.id.mine_tzjl, R.id.mine_cjwt, R.id.mine_czkl, R.id.mine_grbb,
            R.id.mine_setting, R.id.fuzhi, R.id.fuzhi1, R.id.mine_gz, R.id.mine_bxx};

    /**
     * unbind() sets this to null, and that null is what makes a second unbind() throw.
     */
    private MineFragment target;
    /**
     * The root view is kept so that unbind() can find the clickable views again by id instead of
     * holding each one in a field.
     */
    private View source;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        this.source = source;
        // findRequiredViewAsType fails with an exception carrying the field description when the
        // layout has no view with this id or the view is of another type. A layout change that
        // drops any of these ids therefore breaks binding straight away.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mineMsg = Utils.findRequiredViewAsType(source, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
        target.safe_bind_phone = Utils.findRequiredViewAsType(source, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
        target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", RelativeLayout.class);
        target.layoutZxbb = Utils.findRequiredViewAsType(source, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
        target.mineXxzx = Utils.findRequiredViewAsType(source, R.id.mine_xxzx, "field 'mineXxzx'", LinearLayout.class);
        target.mineBxx = Utils.findRequiredViewAsType(source, R.id.mine_bxx, "field 'mineBxx'", LinearLayout.class);
        target.mineCzjl = Utils.findRequiredViewAsType(source, R.id.mine_czkl, "field 'mineCzjl'", LinearLayout.class);
        target.mineGrbb = Utils.findRequiredViewAsType(source, R.id.mine_grbb, "field 'mineGrbb'", LinearLayout.class);
        target.mineTzjl = Utils.findRequiredViewAsType(source, R.id.mine_tzjl, "field 'mineTzjl'", LinearLayout.class);
        target.mineZhmx = Utils.findRequiredViewAsType(source, R.id.mine_zhmx, "field 'mineZhmx'", LinearLayout.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
        target.wzNum = Utils.findRequiredViewAsType(source, R.id.wz_num, "field 'wzNum'", TextView.class);
        target.mine_gz = Utils.findRequiredViewAsType(source, R.id.mine_gz, "field 'mine_gz'", LinearLayout.class);
        target.fuzhi1 = Utils.findRequiredViewAsType(source, R.id.fuzhi1, "field 'fuzhi1'", TextView.class);
        target.mineCjwt = Utils.findRequiredViewAsType(source, R.id.mine_cjwt, "field 'mineCjwt'", LinearLayout.class);
        target.mineKf = Utils.findRequiredViewAsType(source, R.id.mine_kf, "field 'mineKf'", LinearLayout.class);
        target.bbhNum = Utils.findRequiredViewAsType(source, R.id.bbh_num, "field 'bbhNum'", TextView.class);
        target.tv_is_newCode = Utils.findRequiredViewAsType(source, R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
        target.mineXm = Utils.findRequiredViewAsType(source, R.id.mine_xm, "field 'mineXm'", LinearLayout.class);
        target.badgeView = Utils.findRequiredViewAsType(source, R.id.badge_view, "field 'badgeView'", BadgeView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.csClick = Utils.findRequiredViewAsType(source, R.id.csClick, "field 'csClick'", TextView.class);
        target.layoutContain = Utils.findRequiredViewAsType(source, R.id.layout_contain, "field 'layoutContain'", LinearLayout.class);
        target.vipLevel = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'vipLevel'", ImageView.class);
        // A single listener instance serves every id in CLICK_IDS. Because it is a debouncing
        // listener, a rapid second tap is dropped rather than passed on.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed through unchanged, so onClick can switch on v.getId().
                target.onClick(v);
            }
        };
        // findRequiredView is used here, not the typed lookup, because these views only need a
        // click listener and no field.
        for (int id : CLICK_IDS) {
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(listener);
        }
    }

    @Override
    public final void unbind() {
        MineFragment target = this.target;
        // A second call ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the once-only check above holds even if a later
        // step throws.
        this.target = null;
        target.imageView = null;
        target.userPhone = null;
        target.ivHead = null;
        target.smartRefreshLayout = null;
        target.mineMsg = null;
        target.safe_bind_phone = null;
        target.mineHead = null;
        target.layoutZxbb = null;
        target.mineXxzx = null;
        target.mineBxx = null;
        target.mineCzjl = null;
        target.mineGrbb = null;
        target.mineTzjl = null;
        target.mineZhmx = null;
        target.userId = null;
        target.wzNum = null;
        target.mine_gz = null;
        target.fuzhi1 = null;
        target.mineCjwt = null;
        target.mineKf = null;
        target.bbhNum = null;
        target.tv_is_newCode = null;
        target.mineXm = null;
        target.badgeView = null;
        target.money = null;
        target.csClick = null;
        target.layoutContain = null;
        target.vipLevel = null;
        // The ids are looked up again on the kept source view, which works only while source is
        // still set. A second call never reaches this loop because the check above throws first.
        for (int id : CLICK_IDS) {
            source.findViewById(id).setOnClickListener(null);
        }
        // The root view reference is dropped last, after the listeners have been cleared through
        // it.
        source = null;
    }
}
