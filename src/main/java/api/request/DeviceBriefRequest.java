/*
 * Five string fields with camel-case JSON keys and no setters or constructor. Nothing in this
 * class assigns them, but Gson can still read or fill them by reflection.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class DeviceBriefRequest implements Serializable {

    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("device")
    private String device;
    @SerializedName("ip")
    private String ip;
    @SerializedName("invitationCode")
    private String invitationCode;
}
