package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.common.ui.AppHelper;
import app.ui.BaseActivity;
import pager.TabPages;
import xyyqyw.pnwynr.qwkesg.R;

/**
 * 保险箱: transfer in, transfer out and the safe-box records. The balances come from the
 * starting intent and follow each transfer; a transfer also refreshes the records.
 */
public class SafeBoxActivity extends BaseActivity {
    private double boxAccount;
    private double totalAccount;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boxAccount = getIntent().getDoubleExtra("box_account", 0);
        totalAccount = getIntent().getDoubleExtra("total_account", 0);
        TabPages.show(this, "保险箱",
                new ArrayList(Arrays.asList(new SafeIntoFragment(), new SafeOutFragment(), new SafeDetailFragment())),
                new ArrayList(Arrays.asList("转入", "转出", "明细")));
    }

    public double getBoxAccount() {
        return boxAccount;
    }

    public double getTotalAccount() {
        return totalAccount;
    }

    /**
     * Keeps the new balances and shows them on both transfer pages (a page built later reads them).
     */
    public void updateAccounts(double total, double box) {
        totalAccount = total;
        boxAccount = box;
        int[] figures = {R.id.in_qbye, R.id.in_boxye, R.id.out_qbye, R.id.out_boxye};
        for (int i = 0; i < figures.length; i++) {
            TextView figure = findViewById(figures[i]);
            if (figure != null) {
                figure.setText(AppHelper.formatPrice(i % 2 == 0 ? total : box));
            }
        }
        MyApplication.instance.getConfig().notifyObservers("safeDetail_refresh");
    }
}
