/*
 * The account data returned at login: id, token, a newAccount flag, phone, nickname, head image, a
 * total_account double and an int vip, all read-only.
 */
package model;

import java.io.Serializable;

public class LoginData implements Serializable {
    private String id;
    private String token;
    /**
     * newAccount is false unless it is set to true.
     */
    private boolean newAccount;
    private String phone;
    private String nick_name;
    private String head_img;
    private double total_account;
    /**
     * vip is a plain int, and this class gives no meaning to its values.
     */
    private int vip;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public boolean isNewAccount() {
        return newAccount;
    }

    public String getPhone() {
        return phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public double getTotal_account() {
        return total_account;
    }

    public int getVip() {
        return vip;
    }
}
