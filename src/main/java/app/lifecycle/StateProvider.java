/*
 * Contract for objects that produce a Bundle of their saved state.
 */
package app.lifecycle;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
