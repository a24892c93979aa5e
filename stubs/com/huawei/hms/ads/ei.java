// Stand-in for the Huawei ads SDK's media file error (obfuscated name kept).
package com.huawei.hms.ads;

public class ei extends Exception {
    public ei(String message) {
        super(message);
    }
}
