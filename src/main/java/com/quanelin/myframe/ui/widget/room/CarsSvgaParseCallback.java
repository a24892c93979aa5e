/*
 * Handles a finished SVGA parse for a RoomCarsSVGAPlayViewC and fills the view from its
 * currentNoble. It loads the avatar, sets the nickname and slides topLayout in from the side. It
 * then shows a banner built from the parsed entity and the car name. Parse errors are ignored, so
 * nothing is shown when parsing fails.
 */
package com.quanelin.myframe.ui.widget.room;

import app.room.res.R;

final class CarsSvgaParseCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {

    final RoomCarsSVGAPlayViewC playView;

    CarsSvgaParseCallback(RoomCarsSVGAPlayViewC playView) {
        this.playView = playView;
    }

    @Override
    public final void onError() {
        // no-op
    }

    @Override
    public final void onComplete(com.opensource.svgaplayer.SVGAVideoEntity svgaVideoEntity) {
        RoomCarsSVGAPlayViewC v = playView;
        // Stops all UI work, including the image load and the animation, once the hosting activity
        // is finishing.
        if (v.getActivity().isFinishing()) {
            return;
        }

        app.common.ui.AppHelper.loadImageWithOptions(
                v.getActivity(),
                v.currentNoble.getHead_img(),
                v.avatarView,
                R.mipmap.ic_default_head,
                null
        );
        v.nicknameView.setText(v.currentNoble.getNick_name());

        float offX = app.util.AnimationUtils2.getOffsetX();
        android.animation.ObjectAnimator anim = android.animation.ObjectAnimator.ofFloat(
                v.topLayout, "translationX", offX, 0.0f);
        // TargetAnimatorListener does nothing in mode 0, so this slide-in has no end action.
        anim.addListener(new TargetAnimatorListener(0, this));
        anim.setDuration(500).start();

        // A null or empty car name falls back to the generic label; for example, a name X gives
        // 乘坐【X】驾到.
        if (v.currentNoble.getNoble_car_name() != null
                && v.currentNoble.getNoble_car_name().length() != 0) {
            v.showBanner(svgaVideoEntity,
                    "乘坐【" + v.currentNoble.getNoble_car_name() + "】驾到",
                    false,
                    v.currentNoble.getHead_img());
        } else {
            v.showBanner(svgaVideoEntity,
                    "乘坐【坐骑】驾到",
                    false,
                    v.currentNoble.getHead_img());
        }
    }
}
