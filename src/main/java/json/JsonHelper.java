/*
 * Hands out one Gson built at class load; both getters return it.
 */
package json;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public final class JsonHelper {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }
}
