/*
 * Describes a device snapshot with snake_case JSON keys: identifiers, app name and id, network
 * addresses, GL renderer, screen size, package name, OS version and a position. There are no
 * setters, so values reach these private fields only through reflection, for example Gson
 * deserialization. The five int fields default to 0, and the strings default to null.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class DeviceInfoRequest implements Serializable {
    @SerializedName("machine_id")
    private String machineId;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("device_id")
    private int deviceId;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("intranet_ip")
    private String intranetIp;
    @SerializedName("extranet_ip")
    private String extranetIp;
    @SerializedName("gl_renderer")
    private String glRenderer;
    /**
     * Width and height are primitive ints, so a snapshot with no screen data reports 0 by 0 rather
     * than leaving them out.
     */
    @SerializedName("screen_width")
    private int screenWidth;
    @SerializedName("screen_height")
    private int screenHeight;
    @SerializedName("package_name")
    private String packageName;
    /**
     * The field is named osVersion, but the JSON key is the shorter os_ver, so the two must not be
     * assumed to match.
     */
    @SerializedName("os_ver")
    private String osVersion;
    @SerializedName("position")
    private int position;
}
