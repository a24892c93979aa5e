// Stand-in for the NetEase (Yidun) captcha: the listener of a check.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int code, String message);

    void onClose(Captcha.CloseType closeType);
}
