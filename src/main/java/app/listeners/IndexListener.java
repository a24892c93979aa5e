/*
 * Callbacks for a changed integer index or a changed raw data map.
 */
package app.listeners;

import java.util.Map;

public interface IndexListener {
    void onIndexChanged(int index);

    void onDataChanged(Map data);
}
