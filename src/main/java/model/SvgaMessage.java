package model;

import java.io.Serializable;

public class SvgaMessage implements Serializable {
    private String noble_car_url;
    private CarsSvgaItem sender;

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public CarsSvgaItem getSender() {
        return sender;
    }
}
