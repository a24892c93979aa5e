package app.model;

import java.io.Serializable;

/**
 * An entry of a chooser list, shown by its label.
 */
public class ChartLabel implements Serializable {
    public final String label;

    public ChartLabel(String label) {
        this.label = label;
    }
}
