package util;

import com.google.gson.Gson;

/**
 * Turns a list (the "payfee" records) into the JSON kept in LocalStore.
 */
public final class ListUtils {
    public static String toJson(Object list) {
        return new Gson().toJson(list);
    }
}
