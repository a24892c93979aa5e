/*
 * Supplies the fade settings that VisibilityAnimator asks for: the View alpha property name, a
 * start value read from the view, 1 for shown and 0 for hidden. The show and hide hooks below also
 * adjust the view's visibility flag.
 */
package app.view;

import android.view.View;

import visibility.VisibilityAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaVisibility extends VisibilityAnimator {
    @Override
    protected final float getCurrentAlpha(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view.getAlpha();
    }

    @Override
    protected final float getHiddenAlpha(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 0.0f;
    }

    /**
     * Package-private; LazyFactory with kind 0 creates instances.
     */
    AlphaVisibility() {}

    @Override
    protected final String getPropertyName() {
        String name = View.ALPHA.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ALPHA.name");
        return name;
    }

    @Override
    protected final float getShownAlpha(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 1.0f;
    }

    @Override
    protected final void onHide(View view, boolean immediately) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!immediately) {
            // INVISIBLE keeps the layout space. Only animated hides set it; an immediate hide
            // leaves visibility as it was.
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected final void onShow(View view, boolean immediately) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set for both immediate and animated shows.
        view.setVisibility(View.VISIBLE);
    }
}
