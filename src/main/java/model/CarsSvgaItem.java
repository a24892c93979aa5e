/*
 * A serializable record of one user: ids, nickname, two head-image strings, an int level, an int
 * special value, and a noble car name and url.
 */
package model;

import java.io.Serializable;

public class CarsSvgaItem implements Serializable {
    private String user_id;
    private String agent;
    private String nick_name;
    private String head_img;
    /**
     * head_image is a separate field from head_img with its own getter; neither one falls back to
     * the other.
     */
    private String head_image;
    private int user_level;
    /**
     * is_special is a plain int, and this class gives no meaning to its values.
     */
    private int is_special;
    private String noble_car_name;
    private String noble_car_url;

    public String getUser_id() {
        return user_id;
    }

    public String getAgent() {
        return agent;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getUser_level() {
        return user_level;
    }

    public int getIs_special() {
        return is_special;
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    /**
     * The noble car name and url are the only fields with setters, so they can be changed after
     * the object is built.
     */
    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public String getHead_image() {
        return head_image;
    }
}
