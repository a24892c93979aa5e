/*
 * Room game list reply. Its data list starts empty, and each Game has setters as well as getters,
 * so entries can also be built or changed in code.
 */
package live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import model.DiscountResult;

/**
 * Games offered in a room.
 */
public class LotteryListResult extends DiscountResult {
    /**
     * A fresh ArrayList at construction lets callers iterate data without a null check when
     * parsing leaves the field untouched.
     */
    private List<Game> data = new ArrayList<>();

    public List<Game> getData() {
        return data;
    }

    public static class Game implements Serializable {
        private int id;
        private String name;
        private String icon;
        /**
         * link is a plain String; nothing here checks that it is a valid address.
         */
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

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
