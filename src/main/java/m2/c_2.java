package m2;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.Transformation;

import kotlin.coroutines.Continuation;

/**
 * 转换， e.g. 圆形裁剪，圆角
 */
public interface c_2 extends Transformation {

    /**
     * Implementations build the key from their own parameters, so equal transforms give equal
     * keys.
     */
    String b(); // 该转换的 key 值

    Bitmap a(Bitmap input, Size size); // 传入bitmap本身和目标尺寸，然后返回变换后的bitmap

    // Coil's own names for b() and a(); the transform runs at once and never suspends.
    @Override
    default String getCacheKey() {
        return b();
    }

    @Override
    default Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        return a(input, size);
    }
}
