/*
 * Binds the task list and its container layout into TaskDiscountFragment's fields, and nulls them
 * on unbind. The container is the anchor the fragment's popup is shown over. Binding needs both
 * ids present in the inflated view with matching classes. unbind may run once only, since it
 * clears target before releasing the two fields.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quanelin.myframe.view.FixedRecyclerView;

import butterknife.internal.Utils;

import app.main.res.R;

public class TaskDiscountFragment_ViewBinding implements Unbinder {
  private TaskDiscountFragment target;

  public TaskDiscountFragment_ViewBinding(TaskDiscountFragment taskDiscountFragment, View view) {
    this.target = taskDiscountFragment;
    // Throws if recycler_task_discount is missing or is not a FixedRecyclerView.
    taskDiscountFragment.recyclerTaskDiscount = (FixedRecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_task_discount, "field 'recyclerTaskDiscount'"), R.id.recycler_task_discount, "field 'recyclerTaskDiscount'", FixedRecyclerView.class);
    taskDiscountFragment.layout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    TaskDiscountFragment taskDiscountFragment = this.target;
    // A second unbind on the same binding throws.
    if (taskDiscountFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    taskDiscountFragment.recyclerTaskDiscount = null;
    taskDiscountFragment.layout = null;
  }
}
