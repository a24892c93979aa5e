package app.model2;

import java.io.Serializable;

import json.JsonName;

/**
 * Each field is read from the JSON key given in its annotation.
 */
public final class StreamInfo implements Serializable {
    /**
     * id
     */
    @JsonName("id")
    public String id;

    /**
     * 域名
     */
    @JsonName("hostName")
    public String hostName;

    @JsonName("group_id")
    public String group_id;

    @JsonName("nPlayFlv")
    public String nPlayFlv;
}
