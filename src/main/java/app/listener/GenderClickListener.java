/*
 * Click handler for one of two gender options on the personal data screen. It passes both options'
 * icon and text views to PersonalDataActivity.updateGender, with the label, flags, icons and
 * colours for the chosen state.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import xyyqyw.pnwynr.qwkesg.R;

public final class GenderClickListener implements View.OnClickListener {

    public final int index;
    public final PersonalDataActivity activity;
    public final ImageView boyIcon;
    public final TextView boyText;
    public final ImageView girlIcon;
    public final TextView girlText;

    public GenderClickListener(PersonalDataActivity activity, ImageView boyIcon, TextView boyText, ImageView girlIcon, TextView girlText, int index) {
        this.index = index;
        this.activity = activity;
        this.boyIcon = boyIcon;
        this.boyText = boyText;
        this.girlIcon = girlIcon;
        this.girlText = girlText;
    }

    @Override
    public void onClick(View v) {
        // Index 0 selects the boy option: R.string.nan, flags true then false, boy icon selected,
        // girl icon unselected and boy text in its select colour. Any other index passes the
        // mirrored set for the girl option.
        switch (index) {
            case 0:
                activity.updateGender(boyIcon, boyText, girlIcon, girlText, activity.getResources().getString(R.string.nan),
                        true, false, R.mipmap.boy_selected,
                        R.mipmap.girl_unselect, R.color.color_boy_text_select, R.color.color_boy_girl_text_unselect);
                break;
            default:
                activity.updateGender(boyIcon, boyText, girlIcon, girlText, activity.getResources().getString(R.string.nv),
                        false, true, R.mipmap.boy_unselect,
                        R.mipmap.girl_selected, R.color.color_boy_girl_text_unselect, R.color.color_girl_text_select);
        }
    }
}
