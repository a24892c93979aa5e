package model;

import java.io.Serializable;

public class PopMessage implements Serializable {
    private String desc;
    private CarsSvgaItem sender;

    public String getDesc() {
        return desc;
    }

    public CarsSvgaItem getSender() {
        return sender;
    }
}
