/*
 * Coil transformation that crops a bitmap to a circle centred on the image, with a diameter equal
 * to the shorter side. The requested size is ignored. All instances are equal and share one cache
 * key.
 */
package m2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

import coil.size.Size;

/**
 * Crops the image into a circle that fits within the image bounds.
 * 裁剪器
 */
public final class a_2 implements c_2  {

    public final String cacheKey = a_2.class.getName();

    @NonNull
    @Override
    public Bitmap a(@NonNull Bitmap input, @NonNull final Size size) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Example: a 200x120 input gives a 120x120 output with radius 60. The bitmap is drawn at x
        // = 60 - 100 = -40, y = 0, which keeps its centre.
        int width = Math.min(input.getWidth(), input.getHeight());
        float radius = width / 2f;

        final Bitmap.Config config = input.getConfig() != null ? input.getConfig() : Bitmap.Config.ARGB_8888;
        final Bitmap output =  Bitmap.createBitmap(width, width, config);
        Canvas canvas = new Canvas(output);

        canvas.drawCircle(radius,radius,radius, paint);
        // SRC_IN keeps the image only where the circle was already painted, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, radius - input.getWidth() / 2f, radius - input.getHeight() / 2f, paint);
        return output;
    }
    @NonNull
    @Override
    public String b() {
        return cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2;
    }

    @Override
    public int hashCode() {
        return a_2.class.hashCode();
    }
}
