package model;

import java.io.Serializable;
import java.util.List;

public class GameGroup implements Serializable {
    private String name;
    private List<GameModel> gameModels;

    public String getName() {
        return name;
    }

    public List<GameModel> getGameModels() {
        return gameModels;
    }
}
