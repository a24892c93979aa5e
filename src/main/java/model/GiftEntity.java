package model;

import java.io.Serializable;

public class GiftEntity implements Serializable {
    private String animated_url;

    public String getAnimated_url() {
        return animated_url;
    }
}
