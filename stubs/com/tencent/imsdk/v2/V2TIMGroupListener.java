// Stand-in for the Tencent IM SDK (V2TIM): group events; custom data pushed to a joined group.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
