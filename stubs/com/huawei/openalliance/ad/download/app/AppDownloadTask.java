// Stand-in for the Huawei ads SDK's app download task.
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.download.DownloadTask;

public class AppDownloadTask extends DownloadTask {
}
