package model;

public class GiftMessage extends GiftEntity {
    private boolean taked;

    public boolean isTaked() {
        return taked;
    }

    public boolean canPlay() {
        return !taked;
    }
}
