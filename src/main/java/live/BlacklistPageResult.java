/*
 * Reply type whose data is a list of PlaybackInfo, null until parsing fills it.
 */
package live;

import java.util.List;

import com.quanelin.myframe.bean.room.PlaybackInfo;
import model.DiscountResult;

public class BlacklistPageResult extends DiscountResult {
    private List<PlaybackInfo> data;

    public List<PlaybackInfo> getData() {
        return data;
    }
}
