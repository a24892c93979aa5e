/*
 * Mutable state of one card, which the adapter reads when binding: giving the card a front image
 * also flips it, and a flipped card is never selectable, whatever its flag says.
 */
package carditem;

/**
 * One of the 15 cards: the back and front images, whether it is flipped, picked or can still be
 * chosen.
 */
public class CardItem {
    private int backImage;
    private int frontImage;
    private boolean flipped;
    private boolean marked;
    /**
     * Starts true; isSelectable still returns false once the card is flipped.
     */
    private boolean selectable = true;

    public CardItem(int backImage) {
        this.backImage = backImage;
    }

    public int getBackImage() {
        return backImage;
    }

    public void setBackImage(int backImage) {
        this.backImage = backImage;
    }

    public int getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(int frontImage) {
        this.frontImage = frontImage;
        // The card flips even when the image is 0.
        this.flipped = true;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isSelectable() {
        // Example: selectable true and flipped true gives false.
        return selectable && !flipped;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
