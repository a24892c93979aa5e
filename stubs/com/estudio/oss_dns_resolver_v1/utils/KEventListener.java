// Stand-in for the line resolver SDK: the configuration's listener (progress, chosen line, no line answering), on the main thread.
package com.estudio.oss_dns_resolver_v1.utils;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;

public interface KEventListener {
    void onProgress(int progress);

    void onSuccess(YumingResponse response);

    void onError();
}
