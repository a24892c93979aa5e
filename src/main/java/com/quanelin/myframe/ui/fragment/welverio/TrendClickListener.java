/*
 * Debounced click listener for the trend screen's buttons. The index records which view it was
 * attached to (0 or 1 from the binding), but every branch ends by calling the fragment's OnClick
 * with the tapped view, so the fragment must work out which button was pressed from the view
 * itself.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TrendClickListener extends DebouncingOnClickListener 
{
  final TrendFragment fragment;

  public TrendClickListener(TrendFragment fragment, int index) 
  {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) 
  {
    switch (this.index) 
    {
      default: 
      {
        this.fragment.OnClick(view);
      }
      break;
      case 0:
      case 1:
      this.fragment.OnClick(view);
      break;
    }
  }

  public final int index;
}
