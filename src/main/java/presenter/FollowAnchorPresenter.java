/*
 * Kind 0 fetches the followed list, and kind 1 sends followHost with the caller's request to
 * unfollow. onAnswer routes each answer by that tag to FollowAnchorActivity. A failure of either
 * only closes the loading dialog, without showing its message.
 */
package presenter;

import api.request.ToUserRequest;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;

import live.HostInfoResult;

import model.FollowListResponse;

/**
 * Loads the followed anchors and unfollows one, for FollowAnchorActivity.
 */
public final class FollowAnchorPresenter extends RequestPresenter {

    public void loadFollowList() {
        if (api() != null) {
            send(api().followList(), 0);
        }
    }

    public void cancelFollow(ToUserRequest request) {
        if (api() != null) {
            // The unfollow answer is read as a HostInfoResult.
            send(api().followHost(request), 1);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        // Any kind other than 0 is treated as the unfollow answer.
        if (kind == 0) {
            ((FollowAnchorActivity) mView).onFollowListLoaded((FollowListResponse) data);
        } else {
            ((FollowAnchorActivity) mView).onUnfollowResult((HostInfoResult) data);
        }
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((FollowAnchorActivity) mView).dismissLoadingDialog();
    }
}
