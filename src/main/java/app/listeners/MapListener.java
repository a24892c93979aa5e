/*
 * Two onValueChanged overloads, one taking an int and one a raw Map.
 */
package app.listeners;

import java.util.Map;

public interface MapListener {

    void onValueChanged(int i);

    void onValueChanged(Map map);
}
