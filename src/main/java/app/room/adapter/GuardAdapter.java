package app.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.ViewBinder;
import app.live.main.R;
import listener.OnItemClickListener;

/**
 * One list adapter for the room's small lists; type tells which list (0 guards held, 1 guard
 * offers, 7 a draw's numbers, 10 mute list, 11 room games …). Each row inflates layoutId; a ViewBinder binds it and
 * a click goes to the item listener.
 */
public class GuardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final int layoutId;
    final int type;
    final Context context;
    final List items;
    ViewBinder callback;
    OnItemClickListener listener;

    public GuardAdapter(int layoutId, int type, Context context, List items) {
        this.layoutId = layoutId;
        this.type = type;
        this.context = context;
        this.items = items;
    }

    public final void setCallback(ViewBinder callback) {
        this.callback = callback;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public final void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (callback != null) {
            callback.bindView(holder.itemView, position);
        } else if (type == 7) {
            ((TextView) holder.itemView.findViewById(R.id.tv_open_lottery_num)).setText(String.valueOf(items.get(position)));
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
