/*
 * Extends the chat message type GiftMessage2 with a noble car's name and url, and a watch count.
 */
package model;

public class SvgaMessage extends GiftMessage2 {
    private String noble_car_name;
    private String noble_car_url;
    /**
     * The watch count is an int here, while RoomItem keeps its watch number as a String.
     */
    private int watch_number;

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public int getWatch_number() {
        return watch_number;
    }
}
