package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The "佣金查询" tab of the promotion screen; it has nothing to list yet and shows the empty view.
 */
public class ExtensionAchievementsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.empty_view1, container, false);
    }
}
