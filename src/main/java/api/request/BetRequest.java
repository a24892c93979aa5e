/*
 * Builds a bet body: a lottery id, the chosen bet ids, a method id, a chip value and an anchor.
 * betIds is one String, so several ids must already be joined into that string before setBetIds is
 * called. The anchor field has no setter of its own; only resetAnchor assigns it.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class BetRequest implements Serializable {
    @SerializedName("anchor")
    private int anchor;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("betIds")
    private String betIds;
    @SerializedName("methodId")
    private String methodId;
    @SerializedName("chip")
    private int chip;

    public final void setChip(int chip) {
        this.chip = chip;
    }

    public final void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public final void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public final void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    /**
     * Without this call, anchor keeps its default of 0 and is sent that way. After the call it
     * holds ANCHOR, which is -1.
     */
    public final void resetAnchor() {
        this.anchor = ANCHOR;
    }

    private static final int ANCHOR = -1;
}
