/*
 * Plays car entrance effects as SVGA animations with banner text over them. handleMessage routes
 * each message. A CarEntity is decoded from its own svga URL with a text callback. Any other
 * message adds its sender to nobleQueue and, while ready, loads the car URL copied onto the queue
 * head. Decoding goes through SVGAParser with a custom file downloader and callback classes, and
 * showBanner then builds the drawable and plays it once. playing blocks overlapping banners until
 * stop clears it, and detaching or destroying the activity removes the pending dismissTask from
 * the handler.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;

import app.room.ui.MsgFinishCallback;

import app.common.ui.AppHelper;


import okhttp3.OkHttpClient;

import app.util.AnimationUtils2;

import base.BaseBottomView;

import model.CarEntity;
import model.CarsSvgaItem;
import model.SvgaMessage;

import app.util.TextHelper;

import live.stream.app.R;

public class RoomCarsSVGAPlayViewC<T> extends BaseBottomView {
    OkHttpClient messageQueue;
    Runnable dismissTask;
    Handler handler;
    /**
     * Starts true; besides the constructor only markReady sets it, and handleMessage loads the
     * queue head only while it is true.
     */
    boolean ready;
    /**
     * Raw list of senders; handleMessage reads element 0 and does not remove it.
     */
    ArrayList nobleQueue;
    CircleImageView avatarView;
    TextView nicknameView;
    private SVGADrawable drawable;
    private boolean playing = false;
    private SVGAParser parser;
    Context context;
    private TextView descView;
    private SVGAImageView svgaView;
    LinearLayout topLayout;
    MsgFinishCallback listener;
    /**
     * The queue head being loaded; each non-car message overwrites its car name and URL.
     */
    CarsSvgaItem currentNoble;
    Thread downloadThread;

    public RoomCarsSVGAPlayViewC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.messageQueue = new OkHttpClient();
        this.nobleQueue = new ArrayList();
        this.ready = true;
        this.handler = new Handler();
        // Removed from the handler on detach and on activity destruction, so any pending run is
        // dropped.
        this.dismissTask = new BulletinTicker(this, 1);
        this.context = context;
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_svga_play_c, this, true);
        descView = findViewById(R.id.tv_desc);
        nicknameView = findViewById(R.id.tv_nickname);
        avatarView = findViewById(R.id.iv_pic);
        topLayout = findViewById(R.id.ll_car_top);
        RelativeLayout nobleItemViewC = findViewById(R.id.rl);

        svgaView = findViewById(R.id.svga_img);

        // RoomAnimCallback with tag 0 receives the playback events of the SVGA image view.
        svgaView.setCallback(new RoomAnimCallback(this,0));
        parser = new SVGAParser(getContext());
        AnimationUtils2.refreshAnimations(this);
    }

    final void loadSvga() {
        if (currentNoble != null) {
            try {
                // The downloader is set again before every decode; with a null currentNoble this
                // method does nothing.
                parser.setFileDownloader(new RoomCarsFileDownloader(this));
                parser.decodeFromURL(new URL(currentNoble.getNoble_car_url()), new CarsSvgaParseCallback(this));

            } catch (Exception e) {
                // A malformed URL or any other exception here is printed and swallowed, and
                // playing and the queue stay unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        stop();
        handler.removeCallbacks(dismissTask);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        handler.removeCallbacks(dismissTask);
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final void showBanner(SVGAVideoEntity video, String text, boolean isGoddess, String url) {
        // Ignored while a banner is playing; in this class only stop clears playing.
        if (playing) return;
        AnimationUtils2.startAnimations(this);
        playing = true;

        TextHelper.setText(descView, text);
        if (isGoddess) {
            SVGADynamicEntity svgaDynamicEntity = new SVGADynamicEntity();
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(28.0f);
            // Goddess banners put the image from url into the "99" slot and white 28 px text into
            // the "banner" slot.
            svgaDynamicEntity.setDynamicImage(url, "99");
            svgaDynamicEntity.setDynamicText(text, textPaint, "banner");
            drawable = new SVGADrawable(video, svgaDynamicEntity);
        } else {
            SVGADynamicEntity svgaDynamicEntity = new SVGADynamicEntity();
            // Counting only non-space characters ensures the trimmed text is at least 4 long, so
            // the yellow span over indices 0 to 4 stays in range; shorter text gets no dynamic
            // text.
            if (text.replaceAll(" ", "").length() != 0 && text.replaceAll(" ", "").length() >= 4) {
                StringBuilder sb = new StringBuilder(text.trim());
                sb.append(getContext().getString(R.string.join));
                String bannerText = sb.toString();

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bannerText);
                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Example: for "Alice Smith" the join
                // string is appended and "Alic" is shown in yellow.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, 4, 18);
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(28.0f);


                StaticLayout staticLayout = new StaticLayout(spannableStringBuilder, 0, spannableStringBuilder.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                svgaDynamicEntity.setDynamicText(staticLayout, "banner");
            }
            // The circle drawer is attached to the "banner" key whether or not text was set above.
            svgaDynamicEntity.setDynamicDrawer(new CircleDrawCallback(), "banner");
            drawable = new SVGADrawable(video, svgaDynamicEntity);
        }
        if (((drawable) != null) && svgaView != null) {
            SVGAImageView imageView = svgaView;
            imageView.setImageDrawable(drawable);
            // Plays one loop and clears the frame when it stops.
            imageView.setLoops(1);
            imageView.setClearsAfterStop(true);
            imageView.startAnimation();
        }
    }

    public final void handleMessage(SvgaMessage t) {
        if ((Object) t instanceof CarEntity) {

            CarEntity car = (CarEntity) (Object) t;
            car.getSender();
            // A car is decoded only after some non-car message has set currentNoble.
            if (currentNoble != null) {
                try {
                    parser.setFileDownloader(new RoomCarsFileDownloader(this));
                    parser.decodeFromURL(new URL(car.getSvga_url()), new SvgaTextParseCallback(this,car));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            nobleQueue.add(t.getSender());
            // The size check always passes after the add, so only ready decides whether to load.
            if (ready && nobleQueue.size() != 0) {
                currentNoble = (CarsSvgaItem) nobleQueue.get(0);
                currentNoble.setNoble_car_name(t.getNoble_car_name());
                currentNoble.setNoble_car_url(t.getNoble_car_url());
                loadSvga();
            }
        }
    }

    public final void stop() {
        if (svgaView != null) {
            svgaView.stopAnimation();
        }

        playing = false;
        Thread thread = downloadThread;
        if (thread != null && !thread.isInterrupted()) {
            thread.interrupt();
            thread = null;
            downloadThread = thread;
        }
        AnimationUtils2.refreshAnimations(this);
    }

    static void markReady(RoomCarsSVGAPlayViewC view) {
        view.ready = true;
    }

    public final void setListener(MsgFinishCallback listener) {
        this.listener = listener;
    }
}
