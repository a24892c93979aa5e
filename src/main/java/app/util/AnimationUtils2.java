/*
 * Static one-line helpers over View and the display. Many methods are aliases that call the same
 * few bodies, so editing dp, show, resetView or resetPosition changes every alias that calls it.
 * Screen sizes come from Resources.getSystem display metrics, not from any activity's resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * View helpers of the room banners and animators: sizes, visibility and the translation reset
 * between two runs.
 */
public final class AnimationUtils2 {

    public static void applyText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    public static int dp(float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Where a banner starts before sliding in: one screen width to the right.
     */
    public static float getOffsetX() {
        // A float because it is used as a translation distance.
        return getScreenWidth();
    }

    public static int getViewWidth(View view) {
        // This is zero until the view has been laid out.
        return view.getWidth();
    }

    public static int getWidth(View view) {
        return view.getWidth();
    }

    public static int getWidthOf(View view) {
        return view.getWidth();
    }

    public static int getViewHeight(View view) {
        return view.getHeight();
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }

    public static int getHeightOf(View view) {
        return view.getHeight();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE frees the view's space in layout, unlike the INVISIBLE that resetView sets.
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void startAnimation(View view) {
        // This only makes the view visible; no animation is started here.
        show(view);
    }

    public static void startAnimations(View view) {
        show(view);
    }

    public static void prepareAnimation(View view) {
        show(view);
    }

    /**
     * Hides a banner but keeps its size, so the next slide can still be measured from it.
     */
    public static void resetView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void refreshAnimations(View view) {
        resetView(view);
    }

    public static void attach(View view) {
        resetView(view);
    }

    public static void attachView(View view) {
        resetView(view);
    }

    /**
     * Takes a room panel off the screen (out of its parent); a panel not shown yet (null) is left.
     */
    public static void cancel(View view) {
        // The parent check also skips views already detached, so repeated calls do nothing.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void cancelAnimation(View view) {
        // Stops any running view Animation first; the view then stays in layout but hidden.
        view.clearAnimation();
        resetView(view);
    }

    public static void resetPosition(View view) {
        // Only translation is reset; alpha is handled separately by resetAlpha.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    public static void resetTranslation(View view) {
        resetPosition(view);
    }

    public static void clearView(View view) {
        resetPosition(view);
    }

    public static void resetAlpha(View view) {
        // 1.0 is fully opaque.
        view.setAlpha(1.0f);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; nothing is hidden then.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
