/*
 * onValueChanged overloads pairing either an int or a raw Map with a boolean.
 */
package app.listeners;

import java.util.Map;

public interface ValueListener {

    void onValueChanged(int value, boolean key);

    void onValueChanged(Map data, boolean key);
}
