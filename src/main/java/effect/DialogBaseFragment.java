package effect;

import animator.AnimatorHolder;

/**
 * The base of a dialog's effect part: it holds the dialog's animations.
 */
public abstract class DialogBaseFragment extends AnimatorHolder {
}
