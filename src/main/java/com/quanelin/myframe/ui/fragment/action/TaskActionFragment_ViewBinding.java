/*
 * Binds three views of the inflated layout into TaskActionFragment's fields and clears them again
 * on unbind. The constructor has to run on a view tree that already holds every id it looks up.
 * unbind then releases the fragment and the views so they are not held after the view is torn
 * down.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.main.res.R;

public class TaskActionFragment_ViewBinding implements Unbinder {
  private TaskActionFragment target;

  public TaskActionFragment_ViewBinding(TaskActionFragment taskActionFragment, View view) {
    this.target = taskActionFragment;
    // ButterKnife's findRequiredView throws if the id is absent, and castView throws if the view
    // is not of the named class. The field name in the message is only used in those errors.
    taskActionFragment.rgMain = (RadioGroup) Utils.castView(Utils.findRequiredView(view, R.id.rg_main, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    taskActionFragment.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(view, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    taskActionFragment.frameLayout = (FrameLayout) Utils.castView(Utils.findRequiredView(view, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    TaskActionFragment taskActionFragment = this.target;
    // unbind may run only once per binding. A second call throws because target has already been
    // cleared.
    if (taskActionFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what lets a repeated unbind detect that the fields are gone.
    this.target = null;
    taskActionFragment.rgMain = null;
    taskActionFragment.smartRefresh = null;
    taskActionFragment.frameLayout = null;
  }
}
