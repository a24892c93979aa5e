/*
 * Holds a list of GameModel options; GameGroup extends it with a name.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class MethodDataDTO implements Serializable {
    private List<GameModel> gameModels;

    public List<GameModel> getGameModels() {
        return gameModels;
    }
}
