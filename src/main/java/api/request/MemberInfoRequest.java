/*
 * Exposes six public fields and no methods, so callers assign them directly. id is an int and goes
 * out as 0 when untouched. The five strings start null, and with Gson's default settings they are
 * left out when null.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class MemberInfoRequest implements Serializable {
    @SerializedName("machine_id")
    public String machineId;
    @SerializedName("download_page_type")
    public String downloadPageType;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("member_id")
    public String memberId;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("id")
    public int id;
}
