/*
 * Plays a full-view SVGA gift animation once, together with a description text. playGift parses
 * the gift's animated_url asynchronously and hands the result to RoomGiftSvgaParseCallback, while
 * showGift takes a decoded SVGAVideoEntity and starts it. The playing flag is set in showGift and
 * cleared only in stopPlay, so only one animation runs at a time, and callers can check isPlaying
 * before starting another.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.common.ui.AppHelper;
import model.GiftEntity;
import app.room.ui.MsgFinishCallback;
import app.util.TextHelper;
import app.util.AnimationUtils2;
import base.BaseBottomView;

import java.net.URL;

import app.live.main.R;

public class RoomLargeGiftSVGAView extends BaseBottomView {

    Context context;
    SVGAImageView svgaImage;
    RelativeLayout rootLayout;
    MsgFinishCallback giftListener;
    private boolean playing = false;
    private TextView descText;
    public static final int DEFAULT_MARGIN = 0;

    public RoomLargeGiftSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_svga_play, this, true);
        rootLayout = (RelativeLayout) findViewById(R.id.rl);
        descText = (TextView) findViewById(R.id.tv_gift_desc);
        svgaImage = (SVGAImageView) this.findViewById(R.id.svga_img);
        // Animation events from the player go to RoomAnimCallback, built with this view.
        svgaImage.setCallback(new RoomAnimCallback(this, 3));
        // The view starts in the same reset state that stopPlay returns it to, and showGift calls
        // showView before playing.
        AnimationUtils2.resetView(this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Stopping here halts the animation and clears playing when the view leaves the window, so
        // a later showGift is not ignored.
        stopPlay();
        super.onDetachedFromWindow();
    }

    public final void playGift(GiftEntity giftModel) {
        if (giftModel == null) {
            return;
        }

        // A null or malformed animated_url throws inside the try and is only printed.
        // decodeFromURL is then never called, so nothing plays.
        try {
            SVGAParser parser = new SVGAParser(getContext());
            URL url = new URL(giftModel.getAnimated_url());
            parser.decodeFromURL(url, new RoomGiftSvgaParseCallback(this, giftModel));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopPlay() {
        if (svgaImage != null) {
            svgaImage.stopAnimation();
        }
        playing = false;
        AnimationUtils2.resetView(this);
    }

    public final void showGift(SVGAVideoEntity videoItem, String desc) {
        // A second showGift while one is playing is dropped, not queued.
        if (playing) {
            return;
        }
        AnimationUtils2.showView(this);
        TextHelper.setText(descText, desc);
        playing = true;
        SVGADrawable drawable = new SVGADrawable(videoItem);
        if (svgaImage != null) {
            svgaImage.setImageDrawable(drawable);
            // The animation plays for one loop only, and its last frame is cleared when it stops.
            svgaImage.setLoops(1);
            svgaImage.setClearsAfterStop(true);
            svgaImage.startAnimation();
        }
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final void setGiftListener(MsgFinishCallback paramGiftAnimation) {
        giftListener = paramGiftAnimation;
    }
}
