package listener;

import android.view.View;
import android.widget.EditText;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * Submit button of the room's complaint dialog; caseId 3 sends the complaint of the two fields.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    final RoomMainActivity activity;
    final EditText reason;
    final EditText mobile;
    final int caseId;

    public ReportSubmitListener(RoomMainActivity activity, EditText reason, EditText mobile, int caseId) {
        this.activity = activity;
        this.reason = reason;
        this.mobile = mobile;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View v) {
        RoomMainActivity.submitComplaint(activity, reason, mobile);
    }
}
