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
import java.util.List;
import model.RoomItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import xyyqyw.pnwynr.qwkesg.R;

/** The followed anchors: a live one opens its room, and one can be unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class FollowAnchorActivityTest extends MineScreens {

    @Test
    public void opensAFollowedRoomAndUnfollows() throws Exception {
        server.mine.follow(user, 2);
        server.mine.follow(user, 5);
        openMine();
        FollowAnchorActivity screen = follow(R.id.mine_gz, FollowAnchorActivity.class);
        RecyclerView list = screen.findViewById(R.id.anchor_recycler);
        await(() -> list.getAdapter() != null);
        List<RoomItem> anchors = ((BaseQuickAdapter<RoomItem, ?>) list.getAdapter()).getData();
        assertEquals(2, anchors.size());
        assertEquals(2, anchors.get(0).getId());
        assertEquals(5, anchors.get(1).getId());

        Shown.tap(list, 1);
        Intent room = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(5, ((RoomItem) room.getSerializableExtra("record")).getId());

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_unfollow));
        await(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.mine.follows(user, 2));
        assertTrue(server.mine.follows(user, 5));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
