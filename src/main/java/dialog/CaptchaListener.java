package dialog;

import com.netease.nis.captcha.Captcha;

/**
 * The login widget's captcha: a passed check sends the tourist login with its validate token.
 */
final class CaptchaListener implements com.netease.nis.captcha.CaptchaListener {
    final WidgetLoginDialog dialog;

    CaptchaListener(WidgetLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClose(Captcha.CloseType closeType) {
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onValidate(String result, String validate, String message) {
        dialog.requestLogin(dialog.getDeviceId(), validate);
    }
}
