/*
 * Callback receiving a clicked row's adapter position and view.
 */
package app.lottery.adapter;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(int position, View view);
}
