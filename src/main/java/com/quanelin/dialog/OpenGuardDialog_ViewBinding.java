/*
 * Assigns OpenGuardDialog's three @BindView fields from an inflated view and clears them again on
 * unbind.
 */
package com.quanelin.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import xyyqyw.pnwynr.qwkesg.R;

public class OpenGuardDialog_ViewBinding implements Unbinder {
  private OpenGuardDialog target;

  public OpenGuardDialog_ViewBinding(OpenGuardDialog target, View source) {
    this.target = target;

    // findRequiredView and castView fail with an error naming the field when the id is missing
    // from the layout or the view has another type.
    target.bottomSheetTabLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'"), R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'", TabLayout.class);
    target.bottomSheetViewPager = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'"), R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'", ViewPager.class);
    target.ll_openGuard = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.ll_openGuard, "field 'll_openGuard'"), R.id.ll_openGuard, "field 'll_openGuard'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    OpenGuardDialog target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binding's reference to the dialog before the dialog's
    // fields are nulled.
    this.target = null;

    target.bottomSheetTabLayout = null;
    target.bottomSheetViewPager = null;
    target.ll_openGuard = null;
  }
}
