package message;

import java.io.Serializable;

/**
 * The bet carried by a lottery message: the game kind, the chip price and the chosen option.
 */
public class BetInfo implements Serializable {
    private int kindID;
    private int price;
    private String bet_select;

    public int getKindID() {
        return kindID;
    }

    public int getPrice() {
        return price;
    }

    public String getBet_select() {
        return bet_select;
    }
}
