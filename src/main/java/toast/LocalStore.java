package toast;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanelin.myframe.MyApplication;

/**
 * Settings kept in SharedPreferences. getInstance() is the "config" file, where the line resolver
 * keeps the chosen line (BASE_URL_KEY) and the login keeps its token; a name picks another file
 * (the login flag "isLogin" lives in the file "BASE_URL_KEY"). A missing string reads as "".
 */
public final class LocalStore {
    private static final String EXPIRY_KEY = "expiry";
    private final SharedPreferences prefs;

    private LocalStore(String name) {
        this.prefs = MyApplication.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static LocalStore getInstance() {
        return new LocalStore("config");
    }

    public static LocalStore getInstance(String name) {
        return new LocalStore(name);
    }

    public static LocalStore getStore(String name) {
        return new LocalStore(name);
    }

    public static LocalStore getPrefs(String name) {
        return new LocalStore(name);
    }

    public static LocalStore of(String name) {
        return new LocalStore(name);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    /** A null value removes the key. */
    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void save(String key, String value) {
        put(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putSpBoolen(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /** The value comes before the key. */
    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    /** When the IM signature expires; 0 means none is stored. */
    public long getExpiry() {
        return prefs.getLong(EXPIRY_KEY, 0L);
    }

    public void putExpiry(long expiry) {
        prefs.edit().putLong(EXPIRY_KEY, expiry).apply();
    }
}
