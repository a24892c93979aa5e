// Stand-in for the Tencent IM SDK (V2TIM): a message sent to a group.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String groupID;
    private final String sender;

    V2TIMMessage(String msgID, String groupID, String sender) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }
}
