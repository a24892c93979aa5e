package live;

import java.io.Serializable;
import java.util.List;

import betrecord.IssueRecord;
import model.DiscountResult;

/**
 * A page of the user's bets on a live lottery.
 */
public class GameListData extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<IssueRecord> data;

        public List<IssueRecord> getData() {
            return data;
        }
    }
}
