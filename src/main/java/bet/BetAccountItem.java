package bet;

import android.util.Pair;

import java.io.Serializable;

/**
 * A stake or multiplier choice of the six-mark dialog: its amount, whether it is picked, its kind
 * and, for chips, the picked and unpicked images.
 */
public class BetAccountItem implements Serializable {
    private String account;
    private boolean flag;
    private int type;
    private Pair<Integer, Integer> chip;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Pair<Integer, Integer> getChip() {
        return chip;
    }

    public void setChip(Pair<Integer, Integer> chip) {
        this.chip = chip;
    }
}
