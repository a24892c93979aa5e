/*
 * Carries the card game's watcher count, watcher list and pool list in a nested Serializable Data
 * object reached through getData.
 */
package imbean;

import java.io.Serializable;
import java.util.List;

import com.quanelin.myframe.bean.wheel.WheelPoolItem;

import model.GiftMessage2;

/** Card game watchers and pools (type 203). */
public class LookAndPoolMessage extends GiftMessage2 {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Kept apart from lookerList; nothing here ties it to that list's size.
         */
        private int lookerNum;
        private List<LookerInfo> lookerList;
        private List<WheelPoolItem> wheelPoolRspList;

        public int getLookerNum() {
            return lookerNum;
        }

        public List<LookerInfo> getLookerList() {
            return lookerList;
        }

        public List<WheelPoolItem> getWheelPoolRspList() {
            return wheelPoolRspList;
        }
    }
}
