// Stand-in for the Huawei ads SDK's ad content: ads are not rebuilt, so it is empty.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public class AdContent {
    public String getTemplateId() {
        return null;
    }

    public List<String> getKeyWords() {
        return null;
    }

    public String getWhyThisAdUrl() {
        return null;
    }

    public String getDefaultWhyThisAdUrl() {
        return null;
    }

    public boolean isDirectDownloadEnabled() {
        return false;
    }

    public AppInfo getAppInfo() {
        return null;
    }
}
