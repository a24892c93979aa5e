/*
 * Inflates the viewer join-in layout into this LinearLayout, looks up its user, avatar, nickname
 * and VIP views into constructor locals, and puts the view into its reset state with
 * AnimationUtils2.resetView. No data is bound to those views here.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.view.CircleImageView;
import app.common.ui.AppHelper;
import app.util.AnimationUtils2;

import app.live.main.R;

public class RoomViewerJoinInC extends LinearLayout {
    public RoomViewerJoinInC(Context context,
                             AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        // applyFontScale runs before inflation, in the same order as the other room views.
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_room_viewer_join_in_c, this, true);
        LinearLayout userLl = findViewById(R.id.ll_user);
        ImageView userVipHeadImgBack = findViewById(R.id.user_vip_head_img_back);
        TextView tvNickname = findViewById(R.id.tv_nickname);
        LinearLayout liveViewerJoinBackLl = findViewById(R.id.live_viewer_join_back_ll);
        RelativeLayout rvl_vip=findViewById(R.id.rl_vip);
        CircleImageView iv_pic=findViewById(R.id.iv_pic);
        AnimationUtils2.resetView(this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // System.gc() only asks the JVM for a collection, which the runtime may ignore. It runs on
        // each detach, before the superclass detach handling.
        System.gc();
        super.onDetachedFromWindow();
    }
}
