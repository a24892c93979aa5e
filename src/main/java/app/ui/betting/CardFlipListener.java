/*
 * Finishes the first half of a card flip. When the animator that turns the card edge-on ends, it
 * starts the reverse animator and swaps the view's image for the card face, rotated by the stored
 * degrees. flipCard creates one of these for each flip.
 */
package app.ui.betting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class CardFlipListener extends AnimatorListenerAdapter {
    final ObjectAnimator reverseAnimator;
    final Context context;
    final String cardName;
    /**
     * The rotation in degrees that flipCard passes in, used to rotate the face
     * bitmap.
     */
    final int rotation;
    final ImageView imageView;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The second half runs from -90 to 0 degrees. The face set just below is therefore what
        // turns into view.
        this.reverseAnimator.start();
        // A card name missing from the map still gets an image, because getCardResId falls back to
        // a default face.
        Bitmap bmp = GameAnimationUtils.getRotatedBitmap(GameAnimationUtils.getCardResId(this.cardName), this.rotation, this.context);
        ImageView iv = this.imageView;
        if(iv == null)return;
        iv.setImageBitmap(bmp);
    }

    CardFlipListener(ObjectAnimator reverseAnimator, Context context, String cardName, int rotation, ImageView imageView) {
        super();
        this.reverseAnimator = reverseAnimator;
        this.context = context;
        this.cardName = cardName;
        this.rotation = rotation;
        this.imageView = imageView;
    }
}
