/*
 * Supplies RecyclerView rows inflated from item_room_main, each wrapped in a RoomMainViewHolder,
 * with the row count taken from the list passed in. Binding casts the holder and looks up the item
 * for the position, and the attach and detach hooks only defer to the base class.
 */
package app.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.RoomItem;

import app.live.main.R;

public final class RoomMainAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List items = new ArrayList();

    public RoomMainAdapter(Context mContext,List mItem) {
        this.context = mContext;
        // The caller's list is kept by reference, replacing the empty default, so getItemCount
        // reflects its current size.
        this.items = mItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomMainViewHolder itemHolder = ((RoomMainViewHolder) holder);
        RoomItem item = (RoomItem) items.get(position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_room_main, parent, false);
        RoomMainViewHolder holder = new RoomMainViewHolder(mView);
        return holder;
    }
}
