package model;

import java.io.Serializable;

public class CarsSvgaItem implements Serializable {
    private String user_id;
    private String agent;
    private String nick_name;
    private String head_img;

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
}
