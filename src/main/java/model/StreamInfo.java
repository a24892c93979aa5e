package model;

public class StreamInfo extends GiftMessage2 {
    private double live_fee;

    public double getLive_fee() {
        return live_fee;
    }
}
