package model;

import java.io.Serializable;

/**
 * The public address lookup reply.
 */
public class IpInfo implements Serializable {
    private String ip;

    public String getIp() {
        return ip;
    }
}
