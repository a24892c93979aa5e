package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds recyclerNotice by R.id.recycler_notice. Each binding is meant to be unbound once.
 */
public class MessageNoticeFragment_ViewBinding implements Unbinder {

    public MessageNoticeFragment_ViewBinding(MessageNoticeFragment noticeFrag, View view) {
        this.boundFragment = noticeFrag;
        noticeFrag.recyclerNotice = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_notice, "field 'recyclerNotice'"), R.id.recycler_notice, "field 'recyclerNotice'", RecyclerView.class);
    }

    private MessageNoticeFragment boundFragment;

    @Override
    public final void unbind() {
        MessageNoticeFragment noticeFrag = boundFragment;
        if (noticeFrag == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling boundFragment before the view makes a repeated unbind() throw rather than run
        // twice.
        boundFragment = null;
        noticeFrag.recyclerNotice = null;
    }
}
