package model;

import java.io.Serializable;

/**
 * An id string and an int platform_id, both read-only; PlatformResponse lists these.
 */
public class PlatformItem implements Serializable {
    private String id;
    private int platform_id;

    public String getId() {
        return id;
    }

    public int getPlatform_id() {
        return platform_id;
    }
}
