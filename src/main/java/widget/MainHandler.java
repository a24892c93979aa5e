package widget;

import android.view.View;

/**
 * One entry of the Mine tab strip: icon, title and what a tap on it does.
 */
final class MainHandler {
    final int icon;
    final String title;
    final View.OnClickListener listener;
    boolean selected;

    MainHandler(int icon, String title, View.OnClickListener listener) {
        this.icon = icon;
        this.title = title;
        this.listener = listener;
    }
}
