/*
 * Binds the rows of several room lists with one adapter class. For each position, onBindViewHolder
 * casts the item to the row kind that type selects and fills that layout's views. It then lets the
 * optional ViewBinder add to the row and wires the optional click listener. items is kept as
 * given, so the caller's element types must match type. A type without a branch gets only the
 * binder and the listener.
 */
package app.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.ViewBinder;
import app.common.ui.AppHelper;
import com.quanelin.myframe.bean.room.IssueRecord;
import com.quanelin.myframe.bean.room.PlaybackInfo;
import live.GuardRankResult;
import live.LotteryListResult;
import app.live.main.R;
import listener.OnItemClickListener;

/**
 * One list adapter for the room's small lists; type tells which list (0 guards held, 1 guard
 * offers, 7 a draw's numbers, 10 mute list, 11 room games …). Each row inflates layoutId; a ViewBinder binds it and
 * a click goes to the item listener.
 */
public class GuardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same layout serves every row; the adapter has a single view type.
     */
    final int layoutId;
    final int type;
    final Context context;
    /**
     * A null list counts as zero rows in getItemCount, so binding is never reached for it.
     */
    final List items;
    /**
     * Runs after the type-specific binding, so it can change anything that branch set.
     */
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

    /**
     * Writes the same field as setOnItemClickListener; whichever is called last wins.
     */
    public final void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // An empty anonymous holder is enough because every bind looks its views up again with
        // findViewById.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        // The casts below throw ClassCastException when an item does not match type.
        Object item = items.get(position);
        if (type == 0) {
            GuardRankResult.Guard guard = (GuardRankResult.Guard) item;
            // The head falls back to the default image. Below, guardType 1 picks the silver badge
            // and any other value picks gold.
            AppHelper.loadImageWithOptions(context, guard.getHead_img(), (ImageView) row.findViewById(R.id.iv_head), R.mipmap.ic_default_head, null);
            ((TextView) row.findViewById(R.id.tv_nick_name)).setText(guard.getNick_name());
            ((ImageView) row.findViewById(R.id.iv_guard)).setImageResource(guard.getGuardType() == 1 ? R.mipmap.ic_guard_silver : R.mipmap.ic_guard_gold);
            ((TextView) row.findViewById(R.id.tv_day)).setText("剩余" + guard.getLastDay() + "天");
        } else if (type == 1) {
            // The price passes through AppHelper.formatPrice before its unit suffix is added.
            IssueRecord offer = (IssueRecord) item;
            ((TextView) row.findViewById(R.id.tv_title)).setText(offer.getTitle());
            ((TextView) row.findViewById(R.id.tv_price)).setText(AppHelper.formatPrice(offer.getPrice()) + "钻石");
            ((TextView) row.findViewById(R.id.tv_day)).setText(offer.getDays() + "天");
        } else if (type == 7) {
            ((TextView) row.findViewById(R.id.tv_open_lottery_num)).setText(String.valueOf(item));
        } else if (type == 10) {
            ((TextView) row.findViewById(R.id.tv_nick_name)).setText(((PlaybackInfo) item).getNickName());
        } else if (type == 11) {
            LotteryListResult.Game game = (LotteryListResult.Game) item;
            AppHelper.loadImageWithOptions(context, game.getIcon(), (ImageView) row.findViewById(R.id.iv_icon), R.drawable.placeholder_button, null);
            ((TextView) row.findViewById(R.id.tv_name)).setText(game.getName());
        }
        // This runs for every type, including types without a branch, whose rows it alone fills.
        if (callback != null) {
            callback.bindView(row, position);
        }
        if (listener != null) {
            // The position is read when the click happens, so a row moved after binding reports
            // its current place. It is NO_POSITION (-1) while an update is pending.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
