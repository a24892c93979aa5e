package app.result;

import com.quanelin.myframe.bean.welverio.parameter.BetParameter;

import java.io.Serializable;

/**
 * A six-mark bet kept on the bet slip: the play and group it was made in, the options' text
 * joined with " & ", the chain size, and the request that places it.
 */
public final class ResultCountdownTimer implements Serializable {
    private String tabName;
    private String title;
    private BetParameter param;
    private int groupCount;
    private String betInfo;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BetParameter getParam() {
        return param;
    }

    public void setParam(BetParameter param) {
        this.param = param;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getBetInfo() {
        return betInfo;
    }

    public void setBetInfo(String betInfo) {
        this.betInfo = betInfo;
    }
}
