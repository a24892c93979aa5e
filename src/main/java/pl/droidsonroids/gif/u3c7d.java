/*
 * Parcelable creator that rebuilds GifViewSavedState from a Parcel and allocates GifViewSavedState
 * arrays of the requested size.
 */
package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

final class u3c7d implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new GifViewSavedState(parcel);
    }

    public final Object[] newArray(int size) {
        return new GifViewSavedState[size];
    }
}
