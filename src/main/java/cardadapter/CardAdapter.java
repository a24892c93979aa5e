/*
 * Draws a row of CardItem cards from a raw list, raising the card at selectedIndex and passing
 * taps to the listener while the row is unlocked. setData swaps the list and unlocks it, lockCards
 * stops taps without a redraw, and every change of selection rebinds all rows.
 */
package cardadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import carditem.CardItem;

import lottery.app.res.R;

/**
 * The row of cards: a flipped card shows its front, others their back; the selected card is
 * raised. Taps go to the listener until the cards are locked.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list: each element is cast to CardItem when it is bound or marked, so an element of any
     * other type fails at that point.
     */
    List data;
    final OnCardClickListener listener;
    /**
     * -1 matches no position, so no card is raised.
     */
    int selectedIndex = -1;
    boolean locked;

    public CardAdapter(List data, OnCardClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        // A new list starts unlocked, so the next round takes taps again.
        this.locked = false;
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        setSelectedIndex(position);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Changes only the item: no rebind follows, and binding does not read marked.
     */
    public void markCard(int position) {
        ((CardItem) data.get(position)).setMarked(true);
    }

    public void lockCards() {
        // No rebind is needed, because each click handler reads locked at the moment of the tap.
        this.locked = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_card, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardItem item = (CardItem) data.get(position);
        ImageView back = holder.itemView.findViewById(R.id.item_image_back);
        ImageView front = holder.itemView.findViewById(R.id.item_image);
        back.setImageResource(item.getBackImage());
        back.setVisibility(item.isFlipped() ? View.INVISIBLE : View.VISIBLE);
        front.setVisibility(item.isFlipped() ? View.VISIBLE : View.INVISIBLE);
        if (item.getFrontImage() != 0) {
            front.setImageResource(item.getFrontImage());
        }
        // Every row is set explicitly, so a recycled view that was raised drops back; with
        // selectedIndex 2, only the third card moves up 20 pixels.
        holder.itemView.setTranslationY(position == selectedIndex ? -20f : 0f);
        holder.itemView.setOnClickListener(v -> {
            if (!locked && listener != null) {
                // The position is read at tap time, not taken from when the row was bound.
                listener.onCardSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
