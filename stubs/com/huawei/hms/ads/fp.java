// Stand-in for the Huawei ads SDK's mute listener (obfuscated name kept): Code on mute, V on unmute.
package com.huawei.hms.ads;

public interface fp {
    void Code();

    void V();
}
