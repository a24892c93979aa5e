package dialog;

import com.quanelin.myframe.MyApplication;

import app.target.install.InviterListener;
import app.target.install.InviterManager;

import model.InviteData;
import model.InviteResponse;

/**
 * Reports the install from the login widget: with invite data its fields fill loginInfo before
 * checkAndLogin; without it the download fields are blanked and the clipboard is read.
 */
final class GuardItemClickListener implements InviterListener {
    final WidgetLoginDialog dialog;

    GuardItemClickListener(WidgetLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCodeFound() {
        InviteResponse response = MyApplication.application.getInviteResponse();
        InviteData data = response == null ? null : response.getData();
        if (data == null) {
            WidgetLoginDialog.clearLoginInfo(dialog);
            return;
        }
        dialog.loginInfo.setCodeSource(InviterManager.codeSource);
        dialog.loginInfo.setInvitationCode(InviterManager.getInvitationCode());
        dialog.loginInfo.setDownloadPageUrl(data.getDownload_page_url());
        dialog.loginInfo.setAppDownloadLink(data.getApp_download_link());
        dialog.loginInfo.setAppDownloadSource(data.getApp_download_source());
        dialog.loginInfo.setJsVersion(data.getJs_version());
        MyApplication.application.checkAndLogin(dialog.loginInfo);
    }

    @Override
    public final void onInstallRequired() {
        WidgetLoginDialog.clearLoginInfo(dialog);
    }
}
