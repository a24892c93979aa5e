/*
 * One ranking entry: a nickname, a head image, an int liveIn, and three doubles for total prize,
 * day ticket and day diamonds.
 */
package model;

import java.io.Serializable;

public class RankingBean implements Serializable {
    private String nickname;
    private String headImage;
    /**
     * liveIn is a plain int, and this class gives no meaning to its values.
     */
    private int liveIn;
    private double totalPrize;
    private double dayTicket;
    private double dayDiamonds;

    public String getNickname() {
        return nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getLiveIn() {
        return liveIn;
    }

    public double getTotalPrize() {
        return totalPrize;
    }

    public double getDayTicket() {
        return dayTicket;
    }

    public double getDayDiamonds() {
        return dayDiamonds;
    }
}
