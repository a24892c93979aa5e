/*
 * Server-side Binder base that decodes incoming transactions, dispatches them to the EmulatorCheck
 * methods a subclass implements, and writes results into the reply parcel.
 */
package app.mivenia;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EmulatorCheckStub extends Binder implements EmulatorCheck {
    public EmulatorCheckStub() {
        // Registering under the descriptor lets callers in the same process get this object back
        // without a proxy.
        attachInterface(this, "com.snail.mivenia.IEmulatorCheck");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean emulator;
        switch (code) {
            case 1:
                // Rejects parcels whose caller wrote a different interface token.
                data.enforceInterface("com.snail.mivenia.IEmulatorCheck");
                emulator = isEmulator();
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(emulator ? 1 : 0);
                return true;
            case 2:
                data.enforceInterface("com.snail.mivenia.IEmulatorCheck");
                checkEnvironment();
                reply.writeNoException();
                return true;
            // This is Binder's interface-query transaction, answered with the descriptor.
            case 1598968902:
                reply.writeString("com.snail.mivenia.IEmulatorCheck");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
