/*
 * Finds the recycler view and the tab container in the inflated view, assigns them to a
 * FragmentRightRoomTab, and clears both fields again on unbind.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.cxz.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class FragmentRightRoomTab_ViewBinding implements Unbinder {
  private FragmentRightRoomTab target;

  public FragmentRightRoomTab_ViewBinding(FragmentRightRoomTab target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different class.
    target.xRecyclerView = (XRecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.xRecyclerView, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.roomTab = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.room_tab, "field 'roomTab'"), R.id.room_tab, "field 'roomTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentRightRoomTab target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.roomTab = null;
  }
}
