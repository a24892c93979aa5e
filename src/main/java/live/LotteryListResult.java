package live;

import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * Games offered in a room.
 */
public class LotteryListResult extends DiscountResult {
    private List<Game> data;

    public List<Game> getData() {
        return data;
    }

    public static class Game implements Serializable {
        private int id;
        private String name;
        private String icon;
        private String link;
        private String type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }
    }
}
