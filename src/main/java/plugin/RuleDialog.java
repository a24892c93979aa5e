package plugin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Rules of a room plugin: type 1 for plugins of kind 2, type 2 for plugins of kind 3. The type is
 * kept in the arguments, so a dialog restored with its screen shows the same rules.
 */
public class RuleDialog extends DialogFragment {

    public RuleDialog() {
    }

    public RuleDialog(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(requireArguments().getInt("type") == 1 ? "活动规则" : "玩法规则")
                .setPositiveButton("知道了", null)
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
