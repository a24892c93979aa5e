// Stand-in for the line resolver SDK: result of a line switch, on the main thread.
package com.estudio.oss_dns_resolver_v1.utils;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;

public interface SwitchLineListener {
    void onSuccess(YumingResponse response);

    void onError();
}
