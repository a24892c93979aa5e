package task;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

/**
 * Background work of the login screen: 0 releases the video player, any other value picks the
 * stored domain.
 */
public final class PlayerReleaseTask implements Runnable {
    public final int type;
    final LoginActivity activity;

    public PlayerReleaseTask(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                LoginActivity.releasePlayer(activity);
                break;
            default:
                LoginActivity.resolveDomain(activity);
                break;
        }
    }
}
