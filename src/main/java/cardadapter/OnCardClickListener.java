package cardadapter;

/** A tap on the card at position. */
public interface OnCardClickListener {
    void onCardSelected(int position);
}
