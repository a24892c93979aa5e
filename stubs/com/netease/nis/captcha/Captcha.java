// Stand-in for the NetEase (Yidun) captcha: a plain sign-in check that shows no puzzle and passes each validate() with a fresh token.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration mConfiguration;

    public enum CloseType {
        UNDEFINE_CLOSE
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    /**
     * The listener hears onReady, then onValidate with a new token, on the main thread.
     */
    public void validate() {
        CaptchaConfiguration configuration = mConfiguration;
        if (configuration == null || configuration.listener == null) {
            return;
        }
        String token = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            configuration.listener.onReady();
            configuration.listener.onValidate("true", token, "");
        });
    }

    public void destroy() {
        mConfiguration = null;
    }
}
