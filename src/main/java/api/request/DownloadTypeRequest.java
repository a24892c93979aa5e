package api.request;

import java.io.Serializable;

public final class DownloadTypeRequest
implements Serializable {
    @u1115.u40c2_2(value="download_page_type")
    private String downloadPageType;

    /**
     * Sets the only field to "default". Before this call it is null.
     */
    public final void resetDownloadPageType() {
        this.downloadPageType = "default";
    }
}
