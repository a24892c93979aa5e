package plugin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Rules of a room plugin: type 1 for plugins of kind 2, type 2 for plugins of kind 3.
 */
public class RuleDialog extends DialogFragment {
    private final int type;

    public RuleDialog(int type) {
        this.type = type;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(type == 1 ? "活动规则" : "玩法规则")
                .setPositiveButton("知道了", null)
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
