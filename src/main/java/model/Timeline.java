package model;

import java.io.Serializable;

/**
 * A tab of the game lobby: its title and icon.
 */
public class Timeline implements Serializable {
    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Timeline(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
