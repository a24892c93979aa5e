// Stand-in for the NetEase (Yidun) captcha: the settings of a check; only the listener matters to the stand-in.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final CaptchaListener listener;

    CaptchaConfiguration(Builder builder) {
        this.listener = builder.listener;
    }

    public static class Builder {
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
