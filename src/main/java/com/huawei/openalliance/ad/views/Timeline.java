/*
 * Click listener for VideoControlView controls, where kind selects the action: kinds 0 to 3 call
 * showPlay, showReplay, showMute and stopVideo, and kind 4 sets mute to the opposite of the
 * clicked view's selected state.
 */
package com.huawei.openalliance.ad.views;

import android.view.View;

import com.huawei.hms.ads.fd;

final class Timeline implements View.OnClickListener {
    final VideoControlView owner;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        default:
            VideoControlView videoControlView = owner;
            // For any other kind, first notifies the stored PlaybackInfo through Code, then stops
            // the video when linkedVideoMode is 10 and plays it otherwise.
            if (videoControlView.playbackInfo != null) {
                ((PlaybackInfo) videoControlView.playbackInfo).Code();
            }
            if (videoControlView.linkedVideoMode == 10) {
                fd.Code("\u1594", "linkedVideoMode is " + videoControlView.linkedVideoMode);
                VideoControlView.stopVideo(videoControlView);
                return;
            }
            VideoControlView.playVideo(videoControlView);
            return;
        case 0:
            VideoControlView.showPlay(owner);
            return;
        case 1:
            VideoControlView.showReplay(owner);
            return;
        case 2:
            VideoControlView.showMute(owner);
            return;
        case 3:
            VideoControlView.stopVideo(owner);
            return;
        case 4:
            // A selected view yields setMuted(false), and an unselected one yields setMuted(true).
            VideoControlView.setMuted(owner, !view.isSelected());
            return;
        }
    }

    public Timeline(VideoControlView videoControlView, int i) {
        kind = i;
        owner = videoControlView;
    }
}
