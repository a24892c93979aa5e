/*
 * Adapts a banner to a list of image URLs: each page stretches its image view over its bounds and
 * loads its URL through AppHelper.
 */
package widget;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

import app.common.ui.AppHelper;

/**
 * Banner adapter of the game lobby; each item is an image URL.
 */
final class DisplayUtils extends BannerImageAdapter {
    final GameVenue venue;

    DisplayUtils(GameVenue venue, ArrayList list) {
        super(list);
        this.venue = venue;
    }

    @Override
    public void onBindView(Object holder, Object url, int position, int size) {
        ImageView imageView = ((BannerImageHolder) holder).imageView;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The venue supplies the context; an item that is not a String throws ClassCastException
        // here.
        AppHelper.loadImage(venue.getContext(), (String) url, imageView);
    }
}
