/*
 * Runnable that applies an image resource id to one of two kinds of target, chosen by kind.
 */
package com.huawei.openalliance.ad.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;

final class ImageSetter implements Runnable {
    final Object target;
    final int imageResId;
    public final int kind;

    @Override
    public final void run() {
        int i = kind;
        int i2 = imageResId;
        Object obj = target;
        // Kind 0 hands the id to MainHandler.onImageReady; any other kind treats target as a
        // FollowListResponse and sets the image on its image view.
        switch (i) {
        default:
            FollowListResponse followListResponse = (FollowListResponse) obj;
            ImageView imageView;
            // Reuses the existing child if it is already an ImageView; otherwise clears all
            // children and installs a new center-cropped ImageView that fills the parent (-1 is
            // MATCH_PARENT), storing it so that later runs reuse it.
            if (followListResponse.imageView instanceof ImageView) {
                imageView = (ImageView) followListResponse.imageView;
            } else {
                followListResponse.removeAllViews();
                imageView = new ImageView(followListResponse.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                followListResponse.imageView = imageView;
                followListResponse.addView(imageView, new RelativeLayout.LayoutParams(-1, -1));
            }
            imageView.setImageResource(i2);
            return;
        case 0:
            ((MainHandler) obj).onImageReady(i2);
            return;
        }
    }

    public ImageSetter(int i, int i2, Object obj) {
        kind = i2;
        target = obj;
        imageResId = i;
    }
}
