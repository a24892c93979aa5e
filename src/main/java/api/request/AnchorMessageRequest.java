/*
 * Carries three strings, anchor, content and mobile, each mapped to a JSON key of the same name.
 * Gson reads the private fields directly by reflection, so the setters only fill the object before
 * it is serialized, and their order does not matter.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class AnchorMessageRequest implements Serializable {
    @SerializedName("anchor")
    private String anchor;
    @SerializedName("content")
    private String content;
    @SerializedName("mobile")
    private String mobile;

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setAnchor(String anchor) {
        this.anchor = anchor;
    }
}
