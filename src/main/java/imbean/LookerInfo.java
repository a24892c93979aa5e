package imbean;

import java.io.Serializable;

/** A watcher of the card game, shown by the head image. */
public class LookerInfo implements Serializable {
    private String headImage;

    public String getHeadImage() {
        return headImage;
    }
}
