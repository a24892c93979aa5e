/*
 * Asks the viewer to recharge: cancel only closes the dialog, and the confirm button opens the
 * recharge screen.
 */
package plugin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

/**
 * Shown when a room plugin needs a balance or a VIP level the viewer lacks; it offers recharging.
 */
public class ChooseDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built in onCreateDialog, so the fragment makes the same alert again when its screen is
        // recreated.
        return new AlertDialog.Builder(getActivity())
                .setMessage("余额不足，充值后即可参与")
                .setNegativeButton("取消", null)
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The alert closes after a button tap, so the recharge screen opens over
                        // the host activity.
                        startActivity(new Intent(getActivity(), RechargeActivity.class));
                    }
                })
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
