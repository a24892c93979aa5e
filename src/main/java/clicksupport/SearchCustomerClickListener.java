package clicksupport;

import android.view.View;

import com.quanelin.myframe.view.SearchCustomerService;

/**
 * Customer (0) and search (1) taps of SearchCustomerService; onClick tells them apart by id.
 */
public final class SearchCustomerClickListener implements View.OnClickListener {
    final SearchCustomerService view;
    public final int kind;

    public SearchCustomerClickListener(SearchCustomerService view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        view.onClick(v);
    }
}
