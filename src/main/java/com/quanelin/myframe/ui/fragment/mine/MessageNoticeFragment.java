package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import notice.NoticeAdapter;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import app.callback.handle.SeekHandle;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import model.NoticeItem;
import model.NoticeListResponse;

import presenter.MessageNoticePresenter;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 消息公告
 */
public class MessageNoticeFragment extends BaseMvpFragment<MessageNoticePresenter> implements SeekHandle {

    @BindView(R.id.recycler_notice)
    RecyclerView recyclerNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_notice;
    }

    /**
     * The presenter has to be set here, because initData casts this.presenter and calls it
     * straight away.
     */
    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setPresenter(this, new MessageNoticePresenter());
    }

    @Override
    protected void initData() {
        MessageNoticePresenter msgPresenter = (MessageNoticePresenter) this.presenter;
        msgPresenter.loadNotices();
        recyclerNotice.setLayoutManager(new XLinearLayoutManager(LinearLayoutManager.VERTICAL));
        showLoadingDialog();
    }

    /**
     * A non-zero code is a failure: the server message is toasted and the current list is left as
     * is. On success a new adapter replaces any earlier one.
     */
    public final void onNoticeList(NoticeListResponse response) {
        dismissLoadingDialog();
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
            return;
        }
        List<NoticeItem> noticeList = response.getData();
        NoticeAdapter noticeAdapter = new NoticeAdapter(getActivity(), noticeList);
        recyclerNotice.setAdapter(noticeAdapter);
    }

}
