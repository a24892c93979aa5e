/*
 * Describes the fast-mode room as a tree. The reply's Info holds one Base, one IssueVo and a list
 * of Method, and each Method holds a list of Game, the single bettable options with their odds.
 * All values arrive by parsing, and the classes offer only getters.
 */
package live;

import java.io.Serializable;
import java.util.List;
import model.DiscountResult;

/**
 * Fast-mode room info: the issue, the base settings and the bet options.
 */
public class BaccaratIssueInfo extends DiscountResult {
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info implements Serializable {
        private Base base;
        private IssueVo issuevo;
        /**
         * Starts null, as it has no initial value, unlike the list in LotteryListResult.
         */
        private List<Method> methods;

        public Base getBase() {
            return base;
        }

        public IssueVo getIssuevo() {
            return issuevo;
        }

        public List<Method> getMethods() {
            return methods;
        }
    }

    public static class Base implements Serializable {
        private int id;
        private int fdown;
        private int betBeginSec;

        public int getId() {
            return id;
        }

        public int getFdown() {
            return fdown;
        }

        public int getBetBeginSec() {
            return betBeginSec;
        }
    }

    public static class IssueVo implements Serializable {
        private String issue;
        private int countdown;
        /** the drawn cards, comma separated */
        private String codeJust;
        private String codeJustDesc;

        public String getIssue() {
            return issue;
        }

        public int getCountdown() {
            return countdown;
        }

        public String getCodeJust() {
            return codeJust;
        }

        public String getCodeJustDesc() {
            return codeJustDesc;
        }
    }

    /**
     * A method here only groups its games; it has no id or name of its own.
     */
    public static class Method implements Serializable {
        private List<Game> games;

        public List<Game> getGames() {
            return games;
        }
    }

    public static class Game implements Serializable {
        /**
         * The game's own id is a String, while methodId below is an int.
         */
        private String id;
        private int methodId;
        private String info;
        /**
         * Odds are kept as a String, so any arithmetic on them needs a parse first.
         */
        private String odds;

        public String getId() {
            return id;
        }

        public int getMethodId() {
            return methodId;
        }

        public String getInfo() {
            return info;
        }

        public String getOdds() {
            return odds;
        }
    }
}
