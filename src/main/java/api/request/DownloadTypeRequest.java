/*
 * One-key Gson request body: download_page_type stays null, and Gson leaves it out, until
 * resetDownloadPageType fills it.
 */
package api.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class DownloadTypeRequest
implements Serializable {
    @SerializedName(value="download_page_type")
    private String downloadPageType;

    public final void resetDownloadPageType() {
        this.downloadPageType = "default";
    }
}
