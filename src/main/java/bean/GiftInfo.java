/*
 * Gift record that is Serializable and has only getters: nothing in the class writes a field, so
 * every value reads as 0, 0.0 or null until it is filled from outside the class.
 */
package bean;

import java.io.Serializable;

public class GiftInfo implements Serializable {
    private int id;
    private String name;
    private String icon;
    private String iconUrl;
    private int gift_type;
    private int isMuch;
    private String stringDiamonds;
    private int userMountStatus;
    private int discount;
    /**
     * price and disPrice are doubles, while the diamond amount is kept as text in stringDiamonds;
     * the getters return each value as stored, with no rounding or formatting.
     */
    private double price;
    private double disPrice;
    private int vday;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getGift_type() {
        return gift_type;
    }

    public int getIsMuch() {
        return isMuch;
    }

    public String getStringDiamonds() {
        return stringDiamonds;
    }

    public int getUserMountStatus() {
        return userMountStatus;
    }

    public int getDiscount() {
        return discount;
    }

    public double getPrice() {
        return price;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public int getVday() {
        return vday;
    }
}
