/*
 * Carries a RoomDetail that starts as a new empty instance rather than null.
 */
package live;

import data.RoomDetail;
import model.DiscountResult;

/**
 * Reply of get-simple-video and user_video_async.
 */
public class BaseLoadingDialog extends DiscountResult {
    private RoomDetail data = new RoomDetail();

    public RoomDetail getData() {
        return data;
    }
}
