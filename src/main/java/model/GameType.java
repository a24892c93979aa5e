package model;

import java.io.Serializable;

public class GameType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
