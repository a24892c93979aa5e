package app.betslip;

import java.util.List;

/**
 * The bets saved so far, shared by the saved-bets screen and its adapter.
 */
public final class BetSlip {
    public final List bets;

    public BetSlip(List bets) {
        this.bets = bets;
    }
}
