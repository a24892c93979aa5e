package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import android.widget.TextView;
import app.util.AppSession;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragmentTest;
import model.RoomItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import xyyqyw.pnwynr.qwkesg.R;

/** Anchors followed from their rooms' host cards: listed with name and room, a live one opens its room, and one can be unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class FollowAnchorActivityTest extends MineScreens {

    /** Opens the room at this position of the hot page and follows its anchor on the host card; the card reads that room's state. */
    private void followFromRoom(int position) throws Exception {
        Intent open = HotFragmentTest.openRoom(Robolectric.buildActivity(MainActivity.class).setup().get(), position);
        RoomMainActivity room = Robolectric.buildActivity(RoomMainActivity.class, open).setup().get();
        await(() -> AppSession.currentRoom != null && AppSession.currentRoom.getRoom_id() == position + 1);
        android.view.View follow = Shown.row(room.findViewById(R.id.mRecycler), position).findViewById(R.id.tv_follow_gz);
        // the host card opens once the room's details have come
        await(follow::hasOnClickListeners);
        click(follow);
        TextView card = ShadowDialog.getLatestDialog().findViewById(R.id.tv_follow);
        // the card reads "关注" before its follow state has come, and a later state would undo the tap
        HotFragmentTest.waitForAnswers();
        await(() -> "关注".contentEquals(card.getText()));
        Shown.tap(card);
        await(() -> "已关注".contentEquals(card.getText()));
    }

    @Test
    public void opensAFollowedRoomAndUnfollows() throws Exception {
        followFromRoom(1);
        followFromRoom(3);
        openMine();
        FollowAnchorActivity screen = follow(R.id.mine_gz, FollowAnchorActivity.class);
        RecyclerView list = screen.findViewById(R.id.anchor_recycler);
        assertEquals("主播2", text(Shown.shown(Shown.row(list, 0).findViewById(R.id.tv_live_nick_name)), R.id.tv_live_nick_name));
        assertEquals("直播间4", text(Shown.row(list, 1), R.id.tv_video_title));
        assertEquals("主播4", text(Shown.row(list, 1), R.id.tv_live_nick_name));

        Shown.tap(list, 1);
        Intent room = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(4, ((RoomItem) room.getSerializableExtra("record")).getId());

        click(Shown.row(list, 0).findViewById(R.id.tv_unfollow));
        await(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.mine.follows(user, 2));
        assertTrue(server.mine.follows(user, 4));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
