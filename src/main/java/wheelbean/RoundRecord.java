package wheelbean;

import java.io.Serializable;
import java.util.List;

import bean.BankBindRequest;

/** A watched round: its cards, the tier hits and the prize (null when nothing was won). */
public class RoundRecord implements Serializable {
    private List<WatcherCard> positionDrawTypeSort;
    private List<BankBindRequest> drawTypeSort;
    private Float prize;

    public List<WatcherCard> getPositionDrawTypeSort() {
        return positionDrawTypeSort;
    }

    public List<BankBindRequest> getDrawTypeSort() {
        return drawTypeSort;
    }

    public Float getPrize() {
        return prize;
    }
}
