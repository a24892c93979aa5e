package helper;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import call.RequestBuilder;

import io.reactivex.Observable;

import java.util.HashMap;

import live.BaccaratIssueInfo;

import mvp.BaseView;

public final class ListHelper {
    private ListHelper() {
    }

    /**
     * Binds a request to the view's lifecycle; execute on the result sends it.
     */
    public static RequestBuilder bindView(BaseView view, Observable observable) {
        return new RequestBuilder(view, observable);
    }

    /** Same as bindView. */
    public static RequestBuilder request(BaseView view, Observable observable) {
        return bindView(view, observable);
    }

    /** Same as bindView. */
    public static RequestBuilder bind(BaseView view, Observable observable) {
        return bindView(view, observable);
    }

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static String getTrimmedText(EditText editText) {
        return getText(editText).trim();
    }

    /**
     * Puts four key to resource pairs; each resource comes before its key, the map second.
     */
    public static void putFourEntries(int res1, HashMap map, String key1, int res2, String key2, int res3, String key3, int res4, String key4) {
        map.put(key1, res1);
        map.put(key2, res2);
        map.put(key3, res3);
        map.put(key4, res4);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * The bet method at index of a live lottery room; the room must have loaded with methods.
     */
    public static Object getMethod(BaccaratIssueInfo info, int index) {
        return info.getData().getMethods().get(index);
    }
}
