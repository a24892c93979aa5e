package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.message.center.MessageCenterRefreshListener;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import model.DetailInfo;
import notice.MessageInsideAdapter;
import presenter.MessageInsidePresenter;
import toast.LocalStore;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 站内信: the member's on-site messages; a tapped message is read. Each list and each read tells
 * the message centre the unread count, and a pull reloads the list through it.
 */
public class MessageInsideFragment extends BaseMvpFragment<MessageInsidePresenter> {

    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private MessageInsideAdapter adapter;
    private MessageCenterRefreshListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_inside;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setPresenter(this, new MessageInsidePresenter());
    }

    @Override
    protected void initData() {
        listener = new MessageCenterRefreshListener((MessageCenterNewActivity) getActivity());
        adapter = new MessageInsideAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            LocalStore.getInstance().put("read", LocalStore.getInstance().getString("read") + "," + adapter.getData().get(position).getId());
            onMessagesRead();
        });
        recyclerInside.setLayoutManager(new XLinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerInside.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(listener);
        loadMessages();
    }

    public final void loadMessages() {
        presenter.loadMessages();
    }

    public final void onMessages(DetailInfo response) {
        smartRefresh.finishRefresh();
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
            return;
        }
        adapter.setNewData(response.getData());
        onMessagesRead();
    }

    /** A failed load ends the pull, so that the list can be pulled again. */
    public final void httpError(String message) {
        smartRefresh.finishRefresh();
    }

    /** Counts the messages not read yet, stores the count and tells the message centre. */
    private void onMessagesRead() {
        MineFragment.storeUnread(adapter.getData());
        adapter.notifyDataSetChanged();
        listener.onUnreadUpdated();
    }
}
