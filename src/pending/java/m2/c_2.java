package m2;

import android.graphics.Bitmap;

import imaging.ImageSize;

/**
 * 转换， e.g. 圆形裁剪，圆角
 */
public interface c_2 {

    /**
     * Implementations build the key from their own parameters, so equal transforms give equal
     * keys.
     */
    String b(); // 该转换的 key 值

    Bitmap a(Bitmap input, ImageSize size); // 传入bitmap本身和目标尺寸，然后返回变换后的bitmap
}
