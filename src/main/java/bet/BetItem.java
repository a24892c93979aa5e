package bet;

import java.io.Serializable;

import model.GameModel;

/**
 * A chosen six-mark bet: the play tab it came from, the option, the stake and, for chained plays,
 * the joined numbers.
 */
public class BetItem implements Serializable {
    private String tabName;
    private GameModel gameModel;
    private String betAmount;
    private String lanShawBetInfo;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public GameModel getGameModel() {
        return gameModel;
    }

    public void setGameModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    public String getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public String getLanShawBetInfo() {
        return lanShawBetInfo;
    }

    public void setLanShawBetInfo(String lanShawBetInfo) {
        this.lanShawBetInfo = lanShawBetInfo;
    }
}
