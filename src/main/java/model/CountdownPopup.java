/*
 * Two string lists, drawingTime and gameintro, read through getters; this class never sets or
 * fills them itself.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class CountdownPopup implements Serializable {
    private List<String> drawingTime;
    private List<String> gameintro;

    public List<String> getDrawingTime() {
        return drawingTime;
    }

    public List<String> getGameintro() {
        return gameintro;
    }
}
