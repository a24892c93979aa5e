package wheelbean;

import java.io.Serializable;

/** A card of a watched round: its draw type and whether it is the one picked. */
public class WatcherCard implements Serializable {
    private String drawType;
    private boolean select;

    public String getDrawType() {
        return drawType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
