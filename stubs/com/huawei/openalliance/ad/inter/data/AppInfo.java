// Stand-in for the Huawei ads SDK's info on an advertised app; the stand-in holds none.
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
}
