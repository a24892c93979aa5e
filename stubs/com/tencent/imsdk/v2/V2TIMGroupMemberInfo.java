// Stand-in for the Tencent IM SDK (V2TIM): sender of a group message; the stand-in keeps no profiles.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return "";
    }

    public String getFaceUrl() {
        return "";
    }
}
