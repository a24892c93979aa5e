// Stand-in for the Huawei ads SDK's download task: ads are not rebuilt, so a task only has its id.
package com.huawei.openalliance.ad.download;

public class DownloadTask {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
