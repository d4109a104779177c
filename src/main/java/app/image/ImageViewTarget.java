/*
 * An image target that also exposes the ImageView it draws into.
 */
package app.image;

import android.view.View;
import android.widget.ImageView;

public interface ImageViewTarget<T extends View> extends ImageTarget {
    ImageView getImageView();
}
