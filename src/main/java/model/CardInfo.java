package model;

/**
 * A bound account offered to pay a gold order from: the bound card and its holder's name (the
 * trade adapter draws it as a BankCard).
 */
public class CardInfo extends BankCard {
    private String realName;

    public String getRealName() {
        return realName;
    }
}
