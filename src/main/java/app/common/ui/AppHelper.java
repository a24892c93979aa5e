package app.common.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quanelin.myframe.MyApplication;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import model.GameModel;

import app.R;

/**
 * Static helpers shared by the screens: sizes, status bar, images, formatting, logging and the
 * Mark Six bet rules.
 */
public class AppHelper {
    /**
     * Clicks closer together than this many ms are dropped by canTriggerAgain.
     */
    private static final long CLICK_INTERVAL = 500L;
    /**
     * Logcat cuts longer lines, so logLong splits at this length.
     */
    private static final int LOG_CHUNK = 3000;
    /**
     * Mark Six wave colours; numbers in neither set are green.
     */
    private static final int[] RED_BALLS = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    private static final int[] BLUE_BALLS = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};

    private static long lastTriggerTime = -CLICK_INTERVAL;

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Keeps text at the app's own size: a system font scale other than 1 is reset to 1.
     */
    public static void applyFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            Resources resources = context.getResources();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentForWindow(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * Black status bar with light icons.
     */
    public static void setDarkStatusBar(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.BLACK);
    }

    /**
     * White status bar with dark icons.
     */
    public static void setLightStatusBar(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * Loads the url into the view with Glide; the view shows the placeholder (none when it is 0)
     * until the image arrives. options, when it is a Presenter, hears of the load: onRefresh once the
     * image is shown, onError when it failed.
     */
    public static void loadImageWithOptions(Context context, String url, ImageView imageView, int placeholder, Object options) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(placeholder);
        if (options instanceof Presenter) {
            final Presenter callback = (Presenter) options;
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    callback.onError();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    callback.onRefresh();
                    return false;
                }
            });
        }
        request.into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImageWithOptions(context, url, imageView, 0, null);
    }

    /**
     * Like loadImage; the callback hears of the load as loadImageWithOptions tells it.
     */
    public static void loadImageWithCallback(Context context, String url, ImageView imageView, Object callback) {
        loadImageWithOptions(context, url, imageView, 0, callback);
    }

    public static void loadImageResource(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    /**
     * A random id made on first use and kept in the app's preferences, so it stays the same until
     * the app's data is cleared.
     */
    public static String getDeviceUuid() {
        SharedPreferences preferences = MyApplication.application.getSharedPreferences("device", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logLong(String tag, String msg) {
        if (msg.length() <= LOG_CHUNK) {
            Log.d(tag, msg);
            return;
        }
        for (int i = 0; i < msg.length(); i += LOG_CHUNK) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + LOG_CHUNK)));
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Null, an empty text, collection or map are empty; any other object is not.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Two decimals, cut rather than rounded so a balance is never shown higher than it is: 12.345
     * gives "12.34". The text parses back as a double.
     */
    public static String formatPrice(double value) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    public static String formatTwoDecimals(double value) {
        return formatPrice(value);
    }

    /**
     * At most two decimals without trailing zeros: 88.0 gives "88" and 8.50 gives "8.5".
     */
    public static String formatMoney(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    /**
     * Replaces the first count characters with '*': (12, a 16-digit card number) leaves the last
     * four digits.
     */
    public static String maskString(int count, String text) {
        int masked = Math.max(0, Math.min(count, text.length()));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < masked; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(masked)).toString();
    }

    /**
     * Chain plays (连肖, 连尾) bet on every group of the chosen options rather than on each option.
     */
    public static boolean isChainMode(String tabName) {
        return "连肖".equals(tabName) || "连尾".equals(tabName);
    }

    /**
     * Number of groups of groupSize among the distinct options, C(n, groupSize); 0 when groupSize
     * is not positive or larger than n.
     */
    public static int countCombinations(int groupSize, Collection<?> options) {
        int n = options.size();
        if (groupSize <= 0 || groupSize > n) {
            return 0;
        }
        long count = 1;
        for (int i = 1; i <= groupSize; i++) {
            count = count * (n - groupSize + i) / i;
        }
        return (int) count;
    }

    /**
     * Smallest return of one winning group: a group pays at the lowest odds among its options, so
     * the least a win brings is the bet times the lowest odds. 0 when no group can be formed.
     */
    public static double calculateMinCombinationProfit(List<Double> odds, int groupSize, int groupCount, double betAmount) {
        if (groupCount <= 0 || groupSize <= 0 || odds.size() < groupSize) {
            return 0;
        }
        double min = odds.get(0);
        for (Double value : odds) {
            min = Math.min(min, value);
        }
        return betAmount * min;
    }

    /**
     * The zodiac a ball number belongs to, from the zodiac models cached by the game screen;
     * empty when no model holds the number.
     */
    public static String getZodiacName(String number) {
        for (Object item : MyApplication.cachedList) {
            GameModel model = (GameModel) item;
            List<String> codes = model.getShengXiaoCodes();
            if (codes != null && codes.contains(number)) {
                return model.getInfo();
            }
        }
        return "";
    }

    /**
     * Paints a ball in its wave colour; text that is no number is left as it is.
     */
    public static void setBallBackground(TextView textView, String number) {
        int ball;
        try {
            ball = Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (contains(RED_BALLS, ball)) {
            textView.setBackgroundResource(R.drawable.bg_round_red);
        } else if (contains(BLUE_BALLS, ball)) {
            textView.setBackgroundResource(R.drawable.bg_round_blue);
        } else {
            textView.setBackgroundResource(R.drawable.bg_round_green);
        }
    }

    private static boolean contains(int[] balls, int ball) {
        for (int b : balls) {
            if (b == ball) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seconds until the clock next reaches a whole multiple of the period, counted from midnight:
     * with a 5 minute period at 10:02:30 this is 150.
     */
    public static int getSecondsUntilNextPeriod(int periodMinutes) {
        Calendar now = Calendar.getInstance();
        int secondOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        int period = periodMinutes * 60;
        return period - secondOfDay % period;
    }

    /**
     * False while the previous accepted call is less than CLICK_INTERVAL ms ago.
     */
    public static boolean canTriggerAgain() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTriggerTime < CLICK_INTERVAL) {
            return false;
        }
        lastTriggerTime = now;
        return true;
    }

    /**
     * Passes each change of the field's text to view: showText always, then clearText when it is
     * empty or hideInput when it is not.
     */
    public static void addTextWatcher(TextView textView, final InputView view) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                view.showText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    view.clearText();
                } else {
                    view.hideInput();
                }
            }
        });
    }

    /**
     * Watches the activity's layout for the soft keyboard: when the visible part of the window
     * shrinks by more than a quarter the keyboard counts as up. Only changes are reported.
     */
    public static void addLayoutChangeListener(Activity activity, final Lifecycle listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                boolean keyboard = height - visible.bottom > height / 4;
                if (keyboard != shown) {
                    shown = keyboard;
                    if (keyboard) {
                        listener.onStart();
                    } else {
                        listener.onStop();
                    }
                }
            }
        });
    }

    /**
     * Makes the given betting areas blink; a null list animates nothing.
     */
    public static void animateBettingViews(Activity activity, List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            Animation blink = new AlphaAnimation(1.0f, 0.3f);
            blink.setDuration(300L);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(5);
            view.startAnimation(blink);
        }
    }
}
