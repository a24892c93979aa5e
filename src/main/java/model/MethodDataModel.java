/*
 * A play name in method plus its list of GameGroup entries, each group holding GameModel options.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class MethodDataModel implements Serializable {
    private String method;
    private List<GameGroup> dataDTOS;

    public String getMethod() {
        return method;
    }

    public List<GameGroup> getDataDTOS() {
        return dataDTOS;
    }
}
