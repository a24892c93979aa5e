/*
 * Rebuilds ViewPagerBottomSheetBehavior.SavedState objects from a Parcel during state restore.
 * Both createFromParcel overloads call the SavedState(Parcel, ClassLoader) constructor, and the
 * one without a loader passes null. newArray supplies correctly typed arrays.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPagerBottomSheetBehavior.SavedState>{
    @Override
    public final ViewPagerBottomSheetBehavior.SavedState createFromParcel(Parcel in) {
        return new ViewPagerBottomSheetBehavior.SavedState(in, null);
    }

    @Override
    public final ViewPagerBottomSheetBehavior.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPagerBottomSheetBehavior.SavedState(in, loader);
    }

    @Override
    public final ViewPagerBottomSheetBehavior.SavedState[] newArray(int size) {
        return new ViewPagerBottomSheetBehavior.SavedState[size];
    }
}
