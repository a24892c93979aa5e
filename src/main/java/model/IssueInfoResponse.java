package model;

import java.io.Serializable;

public class IssueInfoResponse extends DiscountResult {
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info implements Serializable {
        private IssueVo issuevo;
        private Base base;

        public IssueVo getIssuevo() {
            return issuevo;
        }

        public Base getBase() {
            return base;
        }
    }

    public static class IssueVo implements Serializable {
        private String issue;
        private int countdown;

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
}
