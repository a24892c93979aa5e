/*
 * A single callback that receives a raw, untyped List when it changes.
 */
package app.listeners;

import java.util.List;

public interface ListListener {
    void onListChanged(List data);

}
