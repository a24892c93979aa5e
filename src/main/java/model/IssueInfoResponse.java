/*
 * The data holds three parts: an IssueVo with the current issue, its countdown and the last draw;
 * a Base with an int fdown; and the list of plays. Each play is a Method with its BetItem options.
 * Callers reach the parts through getData() followed by getIssuevo(), getBase() or getMethods().
 */
package model;

import java.io.Serializable;
import java.util.List;

public class IssueInfoResponse extends DiscountResult {
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info implements Serializable {
        private IssueVo issuevo;
        private Base base;
        private List<Method> methods;

        public List<Method> getMethods() {
            return methods;
        }

        public IssueVo getIssuevo() {
            return issuevo;
        }

        public Base getBase() {
            return base;
        }
    }

    public static class IssueVo implements Serializable {
        private String issue;
        /**
         * Because this is an int, it reads 0 when it is never set.
         */
        private int countdown;
        /** the last draw, comma separated */
        private String codeJust;

        /**
         * Returns the raw string. Splitting it on commas gives the numbers one by one; for
         * example, "3,7,9" gives three parts.
         */
        public String getCodeJust() {
            return codeJust;
        }

        public String getIssue() {
            return issue;
        }

        public int getCountdown() {
            return countdown;
        }
    }

    public static class Base implements Serializable {
        private int fdown;

        public int getFdown() {
            return fdown;
        }
    }

    /** A play: its id, name and the options it takes. */
    public static class Method implements Serializable {
        private String id;
        private String name;
        /**
         * Holds the options of this play as BetItem entries.
         */
        private List<BetItem> games;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<BetItem> getGames() {
            return games;
        }
    }
}
