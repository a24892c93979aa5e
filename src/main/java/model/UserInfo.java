/*
 * Holds the logged-in user's profile. id, phone, nick_name, head_img, total_account, vip and
 * next_level_integral have setters, so code can update them in place. The remaining fields have
 * only getters and take values only when the object is filled from data.
 */
package model;

import java.io.Serializable;

/**
 * The logged-in user as the app keeps it.
 */
public class UserInfo implements Serializable {
    /**
     * The id is a String, so compare it with equals.
     */
    private String id;
    private String phone;
    private String nick_name;
    private String head_img;
    /**
     * A primitive double, so a missing value reads as 0.0.
     */
    private double total_account;
    private int vip;
    private double level_integral;
    /**
     * next_level_integral is a boxed Double, unlike level_integral, so it can be null when the
     * value is absent. Check it before unboxing, or a NullPointerException follows.
     */
    private Double next_level_integral;
    private String real_name;
    private String email;
    private String qq;
    private String wechat;
    /**
     * sex is an int code, and an absent value reads as 0.
     */
    private int sex;
    private String birth_day;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public double getTotal_account() {
        return total_account;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public Double getNext_level_integral() {
        return next_level_integral;
    }

    public void setNext_level_integral(Double next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth_day() {
        return birth_day;
    }
}
