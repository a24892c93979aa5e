/*
 * Plain RecyclerView adapter that inflates the given layout for each ranking item, sets its name
 * text, and reports taps through the IssueRecord listener's onRankingSelected. Items are cast to
 * RankItem when bound, so the list must hold only RankItem objects.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import issue.IssueRecord;
import ranking.RankItem;
import xyyqyw.pnwynr.qwkesg.R;

/**
 * Rows of the ranking-period popup; a tap reports the row's index.
 */
public final class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutId;
    private final int type;
    private final Context context;
    private final List items;
    /**
     * Set through setOnItemClickListener and may stay null.
     */
    private IssueRecord listener;

    public RankAdapter(int layoutId, int type, Context context, List items) {
        this.layoutId = layoutId;
        this.type = type;
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(IssueRecord listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_rank_type)).setText(((RankItem) items.get(position)).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it reflects moves made since the row
                    // was bound. Taps made while no listener is set are dropped.
                    listener.onRankingSelected(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
