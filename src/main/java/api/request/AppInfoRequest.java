/*
 * Builds a JSON body about the installed app and its device: version, device type and name, OS
 * version, download source, link and page, identifiers, and invitation and code sources. Three
 * values are never passed in by the caller. setDefaultAppVersion, setDefaultDeviceType and
 * setDefaultDownloadPageType copy private constants into their fields, and until they run those
 * fields stay null, 0 and null. The other strings are filled one by one through plain setters,
 * except machineId, which is public and is assigned directly.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class AppInfoRequest implements Serializable {
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("device_type")
    private int deviceType;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("app_download_source")
    private String appDownloadSource;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Unlike every other field here, this one is public and has no setter, so callers write it
     * directly before serialization.
     */
    @SerializedName("machine_id")
    public String machineId;
    @SerializedName("code_source")
    private String codeSource;
    @SerializedName("invitation_code")
    private String invitationCode;
    @SerializedName("download_page_url")
    private String downloadPageUrl;
    @SerializedName("js_version")
    private String jsVersion;
    @SerializedName("app_download_link")
    private String appDownloadLink;
    @SerializedName("download_page_type")
    private String downloadPageType;
    @SerializedName("os_version")
    private String osVersion;

    /**
     * No setter here accepts an arbitrary version, so the only value this class can give
     * appVersion is the DEFAULT_APP_VERSION constant.
     */
    public final void setDefaultAppVersion() {
        this.appVersion = DEFAULT_APP_VERSION;
    }

    public final void setDefaultDownloadPageType() {
        this.downloadPageType = DOWNLOAD_PAGE_TYPE;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setDownloadPageUrl(String downloadPageUrl) {
        this.downloadPageUrl = downloadPageUrl;
    }

    /**
     * deviceType is a primitive int, so it is sent as 0 until this call sets it to
     * DEFAULT_DEVICE_TYPE, which is 1.
     */
    public final void setDefaultDeviceType() {
        this.deviceType = DEFAULT_DEVICE_TYPE;
    }

    public final void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public final void setJsVersion(String jsVersion) {
        this.jsVersion = jsVersion;
    }

    public final void setCodeSource(String codeSource) {
        this.codeSource = codeSource;
    }

    public final void setAppDownloadSource(String appDownloadSource) {
        this.appDownloadSource = appDownloadSource;
    }

    public final void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    /**
     * These static final constants are compile-time constants, so declaring them after the methods
     * does not affect their values when the methods read them.
     */
    private static final String DOWNLOAD_PAGE_TYPE = "default";

    private static final String DEFAULT_APP_VERSION = "8.3.2.1";

    private static final int DEFAULT_DEVICE_TYPE = 1;
}
