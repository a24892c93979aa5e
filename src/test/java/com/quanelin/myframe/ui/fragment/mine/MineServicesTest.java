/*
 * Runs four flows from the signed-in guest's Mine tab against the stub server: the customer
 * service links, room search from the home tab, phone binding with the code the server sent, and
 * the update check from settings. Each test first calls openMine from MineScreens. Links on the
 * Mine tab are followed by tapping them, checking the recorded intent and building that activity
 * with Robolectric.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Host;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import java.util.ArrayList;
import java.util.List;
import model.RoomItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** Customer service, room search, phone binding and the settings' update check. */
@RunWith(RobolectricTestRunner.class)
public class MineServicesTest extends MineScreens {

    @Test
    public void customerServiceOpensTheServersLineAndCopiesTheOther() throws Exception {
        // Clearing initModel and then waiting for it to be set again tells the test that
        // CheckActivity's start-up has finished; the checks below expect the Mine tab to show
        // lines from the server's data.
        MyApplication.initModel = null;
        Host.online();
        Robolectric.buildActivity(CheckActivity.class).setup();
        await(() -> MyApplication.initModel != null);
        openMine();
        assertEquals(server.url(), text(mine.getView(), R.id.wz_num));
        // mine_kf starts an ACTION_VIEW intent for the service line. csClick below puts the other
        // line (with line=2) on the clipboard instead of opening it.
        click(mine.getView().findViewById(R.id.mine_kf));
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals(server.url() + "service", service.getDataString());
        click(mine.getView().findViewById(R.id.csClick));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "service?line=2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void searchFindsRoomsByTitleAndOpensOne() throws Exception {
        openMine();
        // The search box sits on the home tab (tab 0), so the test switches away from Mine before
        // tapping it.
        Shown.tap(MainActivityTest.tab(main, 0));
        click(main.findViewById(R.id.serch_layout));
        Intent next = shadowOf(main).getNextStartedActivity();
        LiveSerchActivity search = Robolectric.buildActivity(LiveSerchActivity.class, next).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_follow);
        BaseQuickAdapter<RoomItem, ?> rooms = (BaseQuickAdapter<RoomItem, ?>) list.getAdapter();
        // Before any text is typed, the list holds 10 rooms.
        await(() -> rooms.getData().size() == 10);
        ((EditText) search.findViewById(R.id.et_serch)).setText("直播间2");
        // The query keeps 7 rooms, and the assert below fixes their titles and order.
        await(() -> rooms.getData().size() == 7);
        List<String> titles = new ArrayList<>();
        for (RoomItem room : rooms.getData()) {
            titles.add(room.getTitle());
        }
        assertEquals("[直播间2, 直播间20, 直播间21, 直播间22, 直播间23, 直播间24, 直播间25]", titles.toString());
        // Row 1 is 直播间20, so the started room intent must carry the room with id 20 as its record
        // extra.
        Shown.tap(list, 1);
        Intent room = shadowOf(search).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(20, ((RoomItem) room.getSerializableExtra("record")).getId());
        ((EditText) search.findViewById(R.id.et_serch)).setText("没有这个");
        // A query with no match empties the data, and row 0 of the list then holds the 暂无数据 text,
        // which must be on screen.
        await(() -> rooms.getData().isEmpty());
        ArrayList<android.view.View> nothing = new ArrayList<>();
        Shown.row(list, 0).findViewsWithText(nothing, "暂无数据", android.view.View.FIND_VIEWS_WITH_TEXT);
        Shown.shown(nothing.get(0));
    }

    @Test
    public void bindsThePhoneTheCodeWasSentTo() throws Exception {
        openMine();
        // follow waits out the debounce interval, taps the link, checks that the started intent
        // names BindPhoneActivity and builds that screen.
        BindPhoneActivity bind = follow(R.id.safe_bind_phone, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900139000");
        click(bind.findViewById(R.id.tv_send_code));
        // Waiting for the success toast ensures the server has issued a code before lastCode reads
        // it.
        await(() -> "发送短信成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.lastCode("13900139000"));
        click(bind.findViewById(R.id.btn_bind));
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful bind, the screen is finishing, the phone is stored locally and the
        // server holds no code for the number.
        assertTrue(bind.isFinishing());
        assertEquals("13900139000", LocalStore.getInstance().getString("phone"));
        assertNull(server.lastCode("13900139000"));
    }

    @Test
    public void settingsCheckForAnUpdate() throws Exception {
        openMine();
        SettingActivty settings = follow(R.id.mine_setting, SettingActivty.class);
        // The version label is read through the window's decor view. With the server's default
        // latest version, the check ends in the up-to-date toast.
        assertEquals("8.3.2.1", text(settings.getWindow().getDecorView(), R.id.bbh_num));
        click(settings.findViewById(R.id.tv_check_update));
        await(() -> "当前版本是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
