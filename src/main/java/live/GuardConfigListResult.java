/*
 * Reply type whose data is a list of the room bean IssueRecord, not the IssueRecord of betrecord.
 */
package live;

import java.util.List;

import com.quanelin.myframe.bean.room.IssueRecord;
import model.DiscountResult;

public class GuardConfigListResult extends DiscountResult {
    private List<IssueRecord> data;

    public List<IssueRecord> getData() {
        return data;
    }
}
