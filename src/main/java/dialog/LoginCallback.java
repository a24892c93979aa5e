/*
 * Both outcomes of the inviter lookup end in send(). It stamps the server IP and the invitation
 * code onto the request held here and submits it through the dialog's presenter. The two callbacks
 * differ only in their log line.
 */
package dialog;

import android.util.Log;

import com.quanelin.myframe.MyApplication;

import api.request.LoginRequest;

import app.target.install.InviterListener;
import app.target.install.InviterManager;

/**
 * Sends the widget's tourist login once the inviter code is known, whichever way it was found.
 */
final class LoginCallback implements InviterListener {
    final WidgetLoginDialog dialog;
    final LoginRequest request;

    LoginCallback(WidgetLoginDialog dialog, LoginRequest request) {
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public final void onCodeFound() {
        Log.d("InviterManager", "Login getSuccess: ");
        send();
    }

    @Override
    public final void onInstallRequired() {
        Log.d("InviterManager", "Login getFail: ");
        send();
    }

    private void send() {
        request.setIp(MyApplication.application.getServerIp());
        // Read when send runs, not when the listener was built, so it reflects the manager's state
        // after the lookup.
        request.setInviterCode(InviterManager.getInvitationCode());
        dialog.presenter.submit(request);
    }
}
