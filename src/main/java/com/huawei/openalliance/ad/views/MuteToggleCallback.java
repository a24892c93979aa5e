/*
 * Routes mute and unmute callbacks from the fp interface to one of three view kinds, chosen by the
 * type code given at construction. Code() mutes and V() unmutes, and each casts the shared target
 * to the class matching type, so a target that does not match its type fails with
 * ClassCastException on the first callback.
 */
package com.huawei.openalliance.ad.views;

import android.widget.RelativeLayout;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.fp;

final class MuteToggleCallback implements fp {
    public MuteToggleCallback(RelativeLayout target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.huawei.hms.ads.fp
    public final void Code() {
        switch (this.type) {
            case 0:
                ((MediaPlayerView) target).muted = true;
                MediaPlayerView.notifyMuted((MediaPlayerView) target);
                return;
            // For AdVideoView, player volume changes only when soundSwitchInfo is non-null, but
            // the control view and listener are updated either way.
            case 1: {
                fd.V(AdVideoView.TAG, "onMute");
                AdVideoView view = (AdVideoView) target;
                if (view.soundSwitchInfo != null) {
                    view.soundSwitchInfo.Code("n");
                    if (view.player != null) {
                        view.player.Code(0.0F);
                    }
                }
                // controlView is used without a null check, so it must be set before any callback
                // arrives.
                view.controlView.setMuted(true);
                if (view.muteListener != null) {
                    view.muteListener.Code(true);
                }
                return;
            }
            // Any type other than 0 or 1, such as 2 or -1, lands here.
            default:
                ((AudioController) target).setMute(true);
                return;
        }
    }

    @Override // com.huawei.hms.ads.fp
    public final void V() {
        switch (this.type) {
            case 0:
                ((MediaPlayerView) target).muted = false;
                MediaPlayerView.notifyUnmuted((MediaPlayerView) target);
                return;
            case 1: {
                fd.V(AdVideoView.TAG, "onUnmute");
                AdVideoView view = (AdVideoView) target;
                if (view.soundSwitchInfo != null) {
                    view.soundSwitchInfo.Code("y");
                    // Volume is restored from volumeSource; if player or volumeSource is null, the
                    // volume stays as it was.
                    if (view.player != null && view.volumeSource != null) {
                        view.player.Code(view.volumeSource.Code());
                    }
                }
                view.controlView.setMuted(false);
                if (view.muteListener != null) {
                    view.muteListener.Code(false);
                }
                return;
            }
            default:
                ((AudioController) target).setMute(false);
                return;
        }
    }

    // Selects the kind of view held in target: 0 MediaPlayerView, 1 AdVideoView, otherwise AudioController.
    public final int type;
    final RelativeLayout target;
}
