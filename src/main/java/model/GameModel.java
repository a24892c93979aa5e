package model;

import java.io.Serializable;
import java.util.List;

public class GameModel implements Serializable {
    private List<String> shengXiaoCodes;

    public List<String> getShengXiaoCodes() {
        return shengXiaoCodes;
    }
}
