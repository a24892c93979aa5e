/*
 * Inflates the guard panel layout as a dialog fragment and hands its recharge button's clicks to a
 * ClickAction. close dismisses the dialog fragment.
 */
package app.guard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.ui.ClickAction;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Guard panel whose button sends the user to recharge and closes the panel.
 */
public class GuardFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guard, container, false);
        // The click goes to a ClickAction built with this fragment and the code 11.
        view.findViewById(R.id.tv_recharge).setOnClickListener(new ClickAction(this, 11));
        return view;
    }

    public void close() {
        dismiss();
    }
}
