// Stand-in for the Tencent IM SDK (V2TIM): SDK settings; the in-process stand-in writes no log.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public void setLogLevel(int level) {
    }
}
