// Stand-in for the Tencent IM SDK (V2TIM): conversation events; the stand-in keeps no conversations.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
}
