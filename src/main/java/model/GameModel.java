/*
 * One play option: its id, the play's methodId, odds and info as strings, and a list of
 * shengXiaoCodes strings.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class GameModel implements Serializable {
    private String id;
    private String methodId;
    /**
     * odds is kept as a String, so parse it before doing any arithmetic.
     */
    private String odds;
    private String info;
    private List<String> shengXiaoCodes;

    public String getInfo() {
        return info;
    }

    public List<String> getShengXiaoCodes() {
        return shengXiaoCodes;
    }

    public String getId() {
        return id;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getOdds() {
        return odds;
    }
}
