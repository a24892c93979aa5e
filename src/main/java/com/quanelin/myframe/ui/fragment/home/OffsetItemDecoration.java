/*
 * Item decoration whose mode picks one of two top offsets. Mode 0 gives the item at adapter
 * position 2 a 3 dp top offset, and any other mode gives position 0 a −5 dp top offset. All other
 * items keep the rect they were passed.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.BaseItemDecoration;

import app.util.AnimationUtils2;

final class OffsetItemDecoration extends BaseItemDecoration {
  public final int mode;

  @Override
  public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    switch (this.mode) {
      case 0:
        if (recyclerView.getChildAdapterPosition(view) == 2) {
          rect.set(0, AnimationUtils2.dp2px(3.0f), 0, 0);
        }

        break;

      default:
        // A negative top offset shifts the first item up by 5 dp into the space above it.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
          rect.set(0, AnimationUtils2.dp2px(-5.0f), 0, 0);
        }
    }

  }

  public OffsetItemDecoration(int mode) {
    super();
    this.mode = mode;
  }
}
