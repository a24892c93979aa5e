/*
 * Keeps the activity, date picker and popup it was built with. On click, it hands all three to the
 * activity's static onBirthdayPicked.
 */
package dialog;

import android.view.View;
import android.widget.DatePicker;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import popup.ActionCallback;

/**
 * Done button of the birthday popup: writes the picked date and closes the popup.
 */
public final class DatePickListener implements View.OnClickListener {
    public final PersonalDataActivity activity;
    public final DatePicker picker;
    public final ActionCallback popup;
    public final int index;

    public DatePickListener(PersonalDataActivity activity, DatePicker picker, ActionCallback popup, int index) {
        this.activity = activity;
        this.picker = picker;
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The activity goes in as an argument, so this listener is a separate class holding its
        // own reference rather than an inner class of the activity.
        PersonalDataActivity.onBirthdayPicked(activity, picker, popup);
    }
}
