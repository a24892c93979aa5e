/*
 * Holds an item view for RoomMainAdapter and looks up its mRootView RelativeLayout once, when the
 * holder is created.
 */
package app.room.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.live.main.R;

public final class RoomMainViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout mRootView;

    public RoomMainViewHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.mRootView);

    }
}
