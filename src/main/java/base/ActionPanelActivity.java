package base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.ActionType;
import app.ui.BaseMvpActivity;

import app.lottery.LotteryChoiceAdapter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A screen with a chooser panel under its header: picking an entry shows a new page of the given
 * fragment class, with the entry's index as its "type" argument, and closes the panel. The dim
 * view covers the screen while the panel is open.
 */
public abstract class ActionPanelActivity<P extends com.quanelin.myframe.base.BasePresenter> extends BaseMvpActivity<P> {
    private RecyclerView panel;
    private FrameLayout frame;
    private ImageView arrow;
    private View dim;
    private Class<? extends Fragment> pageClass;
    private int selected = 0;

    protected final void setupFragmentPanel(RecyclerView panel, FrameLayout frame, ImageView arrow, View dim, Class<? extends Fragment> pageClass) {
        this.panel = panel;
        this.frame = frame;
        this.arrow = arrow;
        this.dim = dim;
        this.pageClass = pageClass;
        panel.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Lists the entries in the panel and shows the first one's page; the picked entry is marked.
     */
    protected final void setupActions(List<ActionType> actions) {
        LotteryChoiceAdapter adapter = new LotteryChoiceAdapter(R.layout.item_welverio_choose_action, 0, actions);
        adapter.setOnItemClickListener((a, v, position) -> {
            adapter.setInactive(selected);
            adapter.setActive(position);
            selected = position;
            showPage(position);
            toggleChooseAction(false);
        });
        panel.setAdapter(adapter);
        if (!actions.isEmpty()) {
            showPage(0);
        }
    }

    private void showPage(int type) {
        try {
            Fragment page = pageClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            page.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(frame.getId(), page).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void toggleChooseAction(boolean show) {
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        dim.setVisibility(show ? View.VISIBLE : View.GONE);
        arrow.setRotation(show ? 180f : 0f);
    }

    /**
     * Closing the more menu lifts the dim as well.
     */
    public final void setMoreMenuShown(boolean shown) {
        dim.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
