/*
 * Static helpers for the betting table's visuals. They animate chips onto random spots of the
 * table, deal cards in from the top right and flip them to their face, make views blink, set
 * status images and build rotated bitmaps. Dealing is a chain: dealCard's slide ends in
 * ChipFlyListener, which calls flipCard, whose first half ends in CardFlipListener, which swaps in
 * the face. Shared static state is the last chip animation, the list of added chip views, one
 * rotation matrix and a map from card keys to images. A card key is rank then suit letter, such as
 * "10H" or "QS".
 */
package app.ui.betting;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

import toast.AppUtils;
import helper.ListHelper;
import app.game.client.R;

public final class GameAnimationUtils  {

    /**
     * Holds only the most recent chip animation, since each addChipToTable call overwrites it.
     */
    static TranslateAnimation flyAnimation;
    static GameAnimationUtils instance;
    /**
     * addChipToTable appends each chip view it creates.
     */
    static ArrayList chipViews = new ArrayList();

    /**
     * Reused by getRotatedBitmap. setRotate replaces its previous contents on each call, so no
     * rotation carries over between calls.
     */
    private static Matrix rotateMatrix = new Matrix();
    private static final HashMap cardImageMap = new HashMap();

    // Card key (rank + suit) to card image resource
    static {
        // Ranks 1 to 13 fill the map one row at a time. J, Q and K use the images numbered 11 to
        // 13, so aces are keyed "1", not "A".
        ListHelper.putFourEntries(R.mipmap.p1_1, cardImageMap, "1S", R.mipmap.p1_2, "1H", R.mipmap.p1_3, "1C", R.mipmap.p1_4, "1D");
        ListHelper.putFourEntries(R.mipmap.p2_1, cardImageMap, "2S", R.mipmap.p2_2, "2H", R.mipmap.p2_3, "2C", R.mipmap.p2_4, "2D");
        ListHelper.putFourEntries(R.mipmap.p3_1, cardImageMap, "3S", R.mipmap.p3_2, "3H", R.mipmap.p3_3, "3C", R.mipmap.p3_4, "3D");
        ListHelper.putFourEntries(R.mipmap.p4_1, cardImageMap, "4S", R.mipmap.p4_2, "4H", R.mipmap.p4_3, "4C", R.mipmap.p4_4, "4D");
        ListHelper.putFourEntries(R.mipmap.p5_1, cardImageMap, "5S", R.mipmap.p5_2, "5H", R.mipmap.p5_3, "5C", R.mipmap.p5_4, "5D");
        ListHelper.putFourEntries(R.mipmap.p6_1, cardImageMap, "6S", R.mipmap.p6_2, "6H", R.mipmap.p6_3, "6C", R.mipmap.p6_4, "6D");
        ListHelper.putFourEntries(R.mipmap.p7_1, cardImageMap, "7S", R.mipmap.p7_2, "7H", R.mipmap.p7_3, "7C", R.mipmap.p7_4, "7D");
        ListHelper.putFourEntries(R.mipmap.p8_1, cardImageMap, "8S", R.mipmap.p8_2, "8H", R.mipmap.p8_3, "8C", R.mipmap.p8_4, "8D");
        ListHelper.putFourEntries(R.mipmap.p9_1, cardImageMap, "9S", R.mipmap.p9_2, "9H", R.mipmap.p9_3, "9C", R.mipmap.p9_4, "9D");
        ListHelper.putFourEntries(R.mipmap.p10_1, cardImageMap, "10S", R.mipmap.p10_2, "10H", R.mipmap.p10_3, "10C", R.mipmap.p10_4, "10D");
        ListHelper.putFourEntries(R.mipmap.p11_1, cardImageMap, "JS", R.mipmap.p11_2, "JH", R.mipmap.p11_3, "JC", R.mipmap.p11_4, "JD");
        ListHelper.putFourEntries(R.mipmap.p12_1, cardImageMap, "QS", R.mipmap.p12_2, "QH", R.mipmap.p12_3, "QC", R.mipmap.p12_4, "QD");
        ListHelper.putFourEntries(R.mipmap.p13_1, cardImageMap, "KS", R.mipmap.p13_2, "KH", R.mipmap.p13_3, "KC", R.mipmap.p13_4, "KD");
    }

    public GameAnimationUtils() {
        new Handler();
    }


    /**
     * Drops one chip image at a random point inside xGameCenterLayout and slides it in, with a
     * sound when it lands. The layout must already be measured and be at least 61 wide and 131
     * tall. Otherwise a nextInt bound is not above its origin and the call throws. For example,
     * width 60 gives the bound 60-50=10, which equals the origin of 10.
     */
    public static void addChipToTable(Context context, RelativeLayout xGameCenterLayout, int chipValue, SoundPool soundPool, int chipSound, boolean soundOn, boolean soundAllowed) {
        ImageView imageView=new ImageView(context);
        // All three cases below build the same animation, so this choice does not change what is
        // shown.
        int randomIndex = ThreadLocalRandom.current().nextInt(0, 3);
        int xRandom=ThreadLocalRandom.current().nextInt(10,xGameCenterLayout.getMeasuredWidth()-50);
        int yRandom=ThreadLocalRandom.current().nextInt(10,xGameCenterLayout.getMeasuredHeight()-120);
        Log.i("骰子位置==","getMeasuredHeight=="+xGameCenterLayout.getMeasuredHeight()+",getMeasuredWidth=="+xGameCenterLayout.getMeasuredWidth());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(50,50));
        // A chip value outside the listed amounts leaves this at 0 when passed to
        // setImageResource.
        int chipImage = 0;
        switch (chipValue) {
            case 1:
                chipImage = R.mipmap.icon_chip_1;
                break;
            case 5:
                chipImage = R.mipmap.icon_chip_5;
                break;
            case 10:
                chipImage = R.mipmap.icon_chip_10;
                break;
            case 20:
                chipImage = R.mipmap.icon_chip_20;
                break;
            case 50:
                chipImage = R.mipmap.icon_chip_50;
                break;
            case 100:
                chipImage = R.mipmap.icon_chip_100;
                break;
            case 200:
                chipImage = R.mipmap.icon_chip_200;
                break;
            case 500:
                chipImage = R.mipmap.icon_chip_500;
                break;
            case 1000:
                chipImage = R.mipmap.icon_chip_1000;
                break;
            case 2000:
                chipImage = R.mipmap.icon_chip_2000;
                break;
            case 2500:
                chipImage = R.mipmap.icon_chip_2500;
                break;
            case 5000:
                chipImage = R.mipmap.icon_chip_5000;
                break;
            case 10000:
                chipImage = R.mipmap.icon_chip_10000;
                break;
            case 20000:
                chipImage = R.mipmap.icon_chip_20000;
                break;
            case 50000:
                chipImage = R.mipmap.icon_chip_50000;
                break;
        }
        imageView.setImageResource(chipImage);

        imageView.setX(xRandom);
        imageView.setY(yRandom);
        // The new view has not been measured yet, so both values are 0. The slide below then ends
        // at the view's own x and y.
        int measuredWidth = imageView.getMeasuredWidth();
        int measuredHeight = imageView.getMeasuredHeight();

        switch (randomIndex) {
            case 0:
                // The chip starts 300 px to the left and screen height plus 150 px below its final
                // spot, and moves there in one second.
                flyAnimation = new TranslateAnimation(-300,measuredWidth, AppUtils.getScreenHeight() + 150, measuredHeight);
                flyAnimation.setDuration(1000);
                imageView.startAnimation(flyAnimation);
                break;
            case 1:
                flyAnimation = new TranslateAnimation(-300,measuredWidth, AppUtils.getScreenHeight() + 150, measuredHeight);
                flyAnimation.setDuration(1000);
                imageView.startAnimation(flyAnimation);
                break;
            case 2:
                flyAnimation = new TranslateAnimation(-300,measuredWidth, AppUtils.getScreenHeight() + 150, measuredHeight);
                flyAnimation.setDuration(1000);
                imageView.startAnimation(flyAnimation);
                break;
        }
        chipViews.add(imageView);
        // The animation only runs once the view is drawn after addView. The listener set after
        // startAnimation still gets the end event and plays the chip sound then.
        flyAnimation.setAnimationListener(new SoundPlayListener(soundOn, soundAllowed, soundPool, chipSound));
        xGameCenterLayout.addView(imageView);
        Log.i("骰子位置==","xRandom=="+xRandom+",yRandom=="+yRandom);
    }

    public static GameAnimationUtils getInstance() {
        if(instance == null){
            instance = new GameAnimationUtils();
        }
        return instance;
    }

    /**
     * Returns the card back image turned 270 degrees, with filtering on. It uses its own matrix
     * rather than the shared one.
     */
    public static Bitmap getRotatedPukeBitmap(Context context) {
        Matrix matrix=new Matrix();
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_puke_return);
        Bitmap bitmap = drawable.getBitmap();
        matrix.setRotate(270);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Returns a new bitmap of the given resource turned by degrees about its origin. createBitmap
     * sizes the result to fit, so at 90 or 270 degrees width and height swap.
     */
    public static Bitmap getRotatedBitmap(int resource, int degrees, Context context) {
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resource);
        Bitmap bitmap = drawable.getBitmap();
        rotateMatrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
    }

    /**
     * Fades from opaque to transparent over 500 ms and back, without end. setAnimation only
     * attaches the animation, so it runs when the view is next drawn.
     */
    public static void startBlink(ImageView imageView) {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        imageView.setAnimation(anim);
    }

    /**
     * A key that is missing or null gets the p13_4 image, which is also what "KD" maps to. "AS",
     * for example, gets that image because aces are keyed "1S".
     */
    public static int getCardResId(String cardKey) {
        Integer resId = (Integer) cardImageMap.get(cardKey);
        if (resId != null) {
            return resId;
        }
        return R.mipmap.p13_4;
    }

    /**
     * Status 1 shows start betting and 2 shows stop betting. Statuses 3 to 7 all show the
     * settlement image. Any other value leaves the current image as it is.
     */
    public static void setGameStatusImage(int status,ImageView gameStatus) {
        switch (status) {
            case 1:
                gameStatus.setImageResource(R.mipmap.icon_game_start_betting);
                break;
            case 2:
                gameStatus.setImageResource(R.mipmap.icon_game_stop_betting);
                break;
            case 3:
                gameStatus.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 4:
                gameStatus.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 5:
                gameStatus.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 6:
                gameStatus.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 7:
                gameStatus.setImageResource(R.mipmap.icon_game_settlement);
                break;
        }
    }

    /**
     * Shows the card back and slides it in from the top right over 1.5 s. When the slide ends,
     * ChipFlyListener flips it to the face named by cardKey. A null view returns at once.
     */
    public static void dealCard(Context context, ImageView imageView, String cardKey, SoundPool soundPool, int soundId, boolean soundOn, boolean soundAllowed) {
        if(imageView == null)return;

        WindowManager mWindowManager = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int mScreenWidth = 0;
        // Without a window manager the start x becomes -1, so the card comes from just left of its
        // place instead of the right edge.
        if(mWindowManager == null){
            mScreenWidth = -1;
        }else {
            Point outSize = new Point();
            mWindowManager.getDefaultDisplay().getRealSize(outSize);
            mScreenWidth = outSize.x;

        }
        // The offsets run from the screen width across and one screen height up, to the view's own
        // translation. The card lands where it already sits.
        Animation animation = new TranslateAnimation(mScreenWidth, imageView.getTranslationX(), -(float) AppUtils.getScreenHeight(), imageView.getTranslationY());
        imageView.setImageResource(R.mipmap.icon_puke_return);
        animation.setDuration(1500);
        imageView.startAnimation(animation);
        animation.setAnimationListener(new ChipFlyListener(context, imageView, cardKey, soundPool, soundId, soundOn, soundAllowed));
    }


    /**
     * Flips the card about its vertical axis in two 500 ms halves. It goes 0 to 90 degrees,
     * speeding up, until the card is edge-on. CardFlipListener then swaps in the face turned by
     * rotation and runs -90 to 0, slowing down. The sound plays when the flip starts, not when it
     * ends.
     */
    public static void flipCard(Context context, ImageView imageView, String cardKey, int rotation, SoundPool soundPool, int soundId, boolean soundOn, boolean soundAllowed) {
        final ObjectAnimator xAnimator = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 90f);
        xAnimator.setDuration(500);
        xAnimator.setInterpolator(new AccelerateInterpolator());
        final ObjectAnimator xAnimatorRecover = ObjectAnimator.ofFloat(imageView, "rotationY", -90f, 0f);
        xAnimatorRecover.setDuration(500);
        xAnimatorRecover.setInterpolator(new DecelerateInterpolator());

        xAnimator.addListener(new CardFlipListener(xAnimatorRecover, context, cardKey, rotation, imageView));

        if (soundOn && soundAllowed) {
            // Full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
        xAnimator.start();
    }
}
