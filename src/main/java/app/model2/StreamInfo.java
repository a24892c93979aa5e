/*
 * Serializable Gson model of four string fields whose JSON keys match the field names exactly; any
 * key missing from the JSON leaves its field null.
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class StreamInfo implements Serializable {
    /**
     * id
     */
    @SerializedName("id")
    public String id;

    /**
     * 域名
     */
    @SerializedName("hostName")
    public String hostName;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("nPlayFlv")
    public String nPlayFlv;
}
