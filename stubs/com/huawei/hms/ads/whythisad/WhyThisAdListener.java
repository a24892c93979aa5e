// Stand-in for the Huawei ads SDK: listener of the "why this ad" panel (close, close with a keyword, open the page).
package com.huawei.hms.ads.whythisad;

import java.util.List;

public interface WhyThisAdListener {
    void onAdClosed();

    void onAdClosedWithKeyword(String keyword);

    List getKeyWords();

    void processWhyThisAdEvent();
}
