/*
 * Binder interface with two calls: an environment check and an emulator query.
 */
package app.mivenia;

import android.os.IInterface;

public interface EmulatorCheck extends IInterface {
    void checkEnvironment();
    boolean isEmulator();
}
