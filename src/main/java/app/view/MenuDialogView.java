/*
 * Bottom-anchored menu built on BaseDialogView. The constructor inflates the menu layout, which
 * triggers bindViews to wire the cancel button and the list. setItems stores the items and
 * refreshes MenuAdapter, which reads them back through getItems and getItem. A cancel tap or an
 * item tap goes to the MarqueeAttrs listener when one is set, and otherwise dismisses the menu.
 */
package app.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.dialog.DialogView;
import menu.MarqueeAttrs;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import xyyqyw.pnwynr.qwkesg.R;

public final class MenuDialogView extends BaseDialogView implements DialogView {
    /**
     * Kept for the view's lifetime; each bindViews attaches this same adapter to the newly found
     * ListView.
     */
    private final MenuAdapter adapter;
    public TextView cancelButton;
    public ListView contentList;
    private List items;
    private MarqueeAttrs listener;

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only the cancel button is handled; clicks from other views are ignored.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (Intrinsics.areEqual(v, cancelButton)) {
            final MarqueeAttrs listener = this.listener;
            if (listener != null) {
                listener.onCancel(this);
            } else {
                dismiss();
            }
        }
    }

    /**
     * j is the adapter's row id, which equals the position, so the cast gives the item index.
     */
    public static void notifyItemClick(MenuDialogView menuView, long j) {
        Intrinsics.checkNotNullParameter(menuView, "this$0");
        MarqueeAttrs listener = menuView.listener;
        if (listener != null) {
            listener.onItemClick((int) j, menuView);
        } else {
            menuView.dismiss();
        }
    }

    public static final Object getItem(MenuDialogView menuView, int i) {
        List list = menuView.items;
        // i > size - 1 is the same as i >= size: with three items, index 3 or -1 gives null.
        return (list == null || i < 0 || i > list.size() - 1) ? null : list.get(i);
    }

    /**
     * One argument becomes a single-item list, while two or more wrap the given array, so later
     * writes to that array show through. Notifying the adapter makes the list redraw.
     */
    public final MenuDialogView setItems(Object... items2) {
        this.items = (items2.length == 0) ? EmptyList.INSTANCE :
                items2.length == 1 ? CollectionsKt.listOf(items2[0]) :
                        ArraysKt.asList(items2);
        adapter.notifyDataSetChanged();
        return this;
    }

    public final MenuDialogView setListener(MarqueeAttrs listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected final void configureWindow(BaseDialog window) {
        window.setCancelable(false);
        window.setMargins(0, 0, 0, 0);
        // With zero margins, the window sits flush against the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setCancelable(true);
    }

    @Override
    protected final void bindViews() {
        TextView titleView = findViewById(R.id.tv_title);
        this.cancelButton = findViewById(R.id.tv_cancel);
        this.contentList = findViewById(R.id.lv_content);

        View view = this.cancelButton;
        // The null checks let a layout without these ids bind without crashing.
        if (view != null) {
            view.setOnClickListener(this);
        }

        ListView contentList = this.contentList;
        if (contentList != null) {
            contentList.setAdapter(this.adapter);
            contentList.setOnItemClickListener(new MenuItemClickListener(this));
        }
    }

    public MenuDialogView(Activity context) {
        super(context, null);
        this.adapter = new MenuAdapter(this);
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs after the adapter is assigned, because the bindViews call it triggers hands the
        // adapter to the list.
        setContentLayout(R.layout.lib_dialogview_menu_view);
        // Keeps layout params that were already set. Otherwise MATCH_PARENT fills the width and
        // WRAP_CONTENT fits the height.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static final List getItems(MenuDialogView menuView) {
        return menuView.items;
    }

}
