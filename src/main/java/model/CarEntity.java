package model;

import java.io.Serializable;

public class CarEntity implements Serializable {
    private String svga_text;

    public String getSvga_text() {
        return svga_text;
    }
}
