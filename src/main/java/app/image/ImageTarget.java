/*
 * Callback contract for showing an error, image or placeholder drawable.
 */
package app.image;

import android.graphics.drawable.Drawable;

public interface ImageTarget {
    void showError(Drawable drawable);

    void showImage(Drawable drawable);

    void showPlaceholder(Drawable drawable);
}
