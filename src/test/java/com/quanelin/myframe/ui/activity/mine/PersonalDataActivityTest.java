/*
 * Opens the member's profile from the Mine tab's head and edits the nickname and QQ fields
 * directly, and the sex and birthday through popups. It saves with the header's right button, then
 * checks the profile stored on StubServer and the refreshed name on the Mine tab. A second case
 * shows that an empty nickname is refused and nothing is stored.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import xyyqyw.pnwynr.qwkesg.R;

/** The member's profile opens from the Mine tab's head, is edited through its popups and saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest extends MineScreens {

    /**
     * Waits until the account field shows the user, so the loaded profile is on screen before a
     * test reads or edits it.
     */
    private PersonalDataActivity open() throws Exception {
        openMine();
        PersonalDataActivity screen = follow(R.id.mine_head, PersonalDataActivity.class);
        await(() -> user.equals(screen.tvAccount.getText().toString()));
        return screen;
    }

    /**
     * Reads the content of the latest PopupWindow the app has shown, so each call after a new
     * popup opens returns that new one.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void savesNicknameSexAndBirthday() throws Exception {
        PersonalDataActivity screen = open();
        // A guest's default nickname is "游客" followed by the member id.
        assertEquals("游客" + user, screen.etNicheng.getText().toString());
        screen.etNicheng.setText("小明");
        ((EditText) screen.findViewById(R.id.et_qq)).setText("12345");
        click(screen.tvSex);
        assertEquals("男", text(popup(), R.id.txtBoy));
        click(popup().findViewById(R.id.imgBoy));
        assertEquals("男", screen.tvSex.getText().toString());
        click(screen.tvBoth);
        View dates = popup();
        ((DatePicker) dates.findViewById(R.id.datepickerDate)).updateDate(1990, 4, 6);
        click(dates.findViewById(R.id.doneBtn));
        assertEquals("1990-05-06", screen.tvBoth.getText().toString());

        click(screen.headRight);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = server.mine.profile(user);
        // Choosing the boy option is stored as sex 1.
        assertEquals(1, saved.get("sex").getAsInt());
        assertEquals("1990-05-06", saved.get("birth_day").getAsString());
        assertEquals("12345", saved.get("qq").getAsString());
        // Refreshes the Mine fragment kept by MineScreens, so its header shows the saved nickname.
        MineFragment.refreshData(mine);
        await(() -> "小明".equals(((android.widget.TextView) mine.getView().findViewById(R.id.user_phone)).getText().toString()));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        PersonalDataActivity screen = open();
        screen.etNicheng.setText("");
        click(screen.headRight);
        await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // An empty stored profile means the refused save sent no fields.
        assertEquals(0, server.mine.profile(user).size());
    }
}
