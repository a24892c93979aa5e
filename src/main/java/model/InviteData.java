/*
 * Holds a download page url, an app download link and source, and a js_version string, all
 * read-only; InviteResponse carries it as data.
 */
package model;

import java.io.Serializable;

public class InviteData implements Serializable {
    private String download_page_url;
    private String app_download_link;
    private String app_download_source;
    /**
     * js_version is a string, so parse it before comparing versions by number.
     */
    private String js_version;

    public String getDownload_page_url() {
        return download_page_url;
    }

    public String getApp_download_link() {
        return app_download_link;
    }

    public String getApp_download_source() {
        return app_download_source;
    }

    public String getJs_version() {
        return js_version;
    }
}
