/*
 * Base for RecyclerView adapters that inflate one row layout, leave filling each row to convert,
 * and report row taps to an optional listener. The data list is kept as the reference passed in,
 * so changes to it appear only after the caller notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import holder.ViewHolder;
import listener.OnItemClickListener;

/**
 * List adapter over one row layout; subclasses fill a row in convert. A row click goes to the
 * listener set with setOnItemClickListener.
 */
public abstract class BaseAdapter2 extends RecyclerView.Adapter<ViewHolder> {
    protected final int layoutResId;
    protected Context mContext;
    protected List mData;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter2(int layoutResId, Context context, List data) {
        this.layoutResId = layoutResId;
        this.mContext = context;
        this.mData = data;
    }

    protected abstract void convert(ViewHolder holder, Object item, int position);

    public List getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
        // The handler is set again on every bind and reads the listener only when tapped, so a
        // listener set after binding still gets taps, and with none set taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time instead of using the bound position, so a row
                // moved since binding reports its current index.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
