package live;

import model.DiscountResult;

/**
 * Reply of get-simple-video and user_video_async.
 */
public class BaseLoadingDialog extends DiscountResult {
}
