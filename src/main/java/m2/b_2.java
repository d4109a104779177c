/*
 * Coil transformation that scales a bitmap to fill a target size, centres it, and clips it to a
 * rectangle whose four corners each have their own radius. The output size comes from the
 * requested Size. The image is painted through a BitmapShader whose matrix does the scaling and
 * centring, and a rounded-rect path limits where it lands. The cache key, equality and hash all
 * depend on the four radii.
 */
package m2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import coil.decode.DecodeUtils;
import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;

import kotlin.Pair;
import kotlin.math.MathKt;

/**
 * Crops the image with rounded corners.
 */
public final class b_2 implements c_2 {
    /**
     * 可以为每一个角设置半径的圆角变形
     */
    public final float topLeft;

    public final float topRight;

    public final float bottomLeft;

    public final float bottomRight;
    /**
     * Built from the class name and all four radii, so transformations with different radii cache
     * separately.
     */
    public final String cacheKey;

    public b_2() {
        this(0,0,0,0);
    }

    public b_2(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        // Any negative radius is rejected. NaN also fails these comparisons, so it is rejected
        // too.
        boolean flag = topLeft>=0 && topRight>=0 &&
        bottomLeft>=0 &&bottomRight>=0;
        if (!flag )  throw new IllegalArgumentException("All radii must be >= 0.".toString());
        this.cacheKey = b_2.class.getName() + "-" +
                topLeft + "," + topRight + "," + bottomLeft + "," + bottomRight;
    }

    @NonNull
    @Override
    public Bitmap a(@NonNull Bitmap input, @NonNull Size size) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Pair<Integer, Integer> dstSize;
        // When the size is Size.ORIGINAL, the output keeps the input's own dimensions.
        if (Size.ORIGINAL.equals(size)) {
            dstSize = new Pair<>(input.getWidth(),input.getHeight());
        } else if (size.getWidth() instanceof Dimension.Pixels && size.getHeight() instanceof Dimension.Pixels) {
            dstSize = new Pair<>(
                    ((Dimension.Pixels) size.getWidth()).px,
                    ((Dimension.Pixels) size.getHeight()).px);
        } else {
            // 按比例计算目标尺寸
            double scale1 = DecodeUtils.computeSizeMultiplier(
                    input.getWidth(),input.getHeight(), size.getWidth() instanceof Dimension.Pixels ? ((Dimension.Pixels) size.getWidth()).px : Integer.MIN_VALUE,
                    size.getHeight() instanceof Dimension.Pixels ? ((Dimension.Pixels) size.getHeight()).px : Integer.MIN_VALUE,Scale.FILL);
            // scale1 is applied to both input sides and rounded to the nearest pixel. For example,
            // a multiplier of 0.5 on a 300x200 input gives 150x100.
            int dstWidth = MathKt.roundToInt(input.getWidth() * scale1);
            int dstHeight = MathKt.roundToInt(scale1 * input.getHeight());
            dstSize = new Pair<>(dstWidth, dstHeight);
        }
        // 将新得到的大小用于  创建一个 与 其对应的 新Bitmap对象
        int width = dstSize.getFirst();
        int height = dstSize.getSecond();
        Bitmap.Config config = input.getConfig() != null ? input.getConfig() :Bitmap.Config.ARGB_8888;
        Bitmap output = Bitmap.createBitmap(width, height, config);
        // 创建画布
        final Canvas canvas = new Canvas(output);
        // 清除画布上一次记录的像素信息
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        /*
         * new 一个将要控制图片的矩阵， 并将对应的 新的像素点的 左标和缩放率 传进去
         */
        Matrix matrix = new Matrix();
        // FILL takes the larger of the two ratios, so the image covers the output. Example: a
        // 100x50 input for 80x80 gets scale max(0.8, 1.6) = 1.6 and becomes 160x80. It is then
        // shifted by dx = -40, dy = 0, so both sides are cropped evenly.
        final float scale = (float) DecodeUtils.computeSizeMultiplier(
                input.getWidth(), input.getHeight(), width, height,Scale.FILL);
        final float dx = (width - input.getWidth() * scale)/2f;
        final float dy = (height - input.getHeight() * scale)/2f;
        matrix.setTranslate(dx,dy);
        // preScale places the scale before the translation, so pixels are scaled first and then
        // moved by dx and dy.
        matrix.preScale( scale,scale);
        /**
         * 创建 shader，并标注其 TileMode
         */
        Shader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // 每个角的 x、y 半径，顺序为左上、右上、右下、左下
        final float[] outerRadius = {topLeft,topLeft,topRight,topRight,
                bottomRight,bottomRight,bottomLeft,bottomLeft};
        // The corner array above lists bottomRight before bottomLeft, unlike the constructor,
        // which matches the order Path.addRoundRect expects. The rectangle covers the whole
        // output.
        final RectF sil = new RectF(
                0,0,
                canvas.getWidth(),
                canvas.getHeight());
        final Path path = new Path();
        // 路径中添加一个圆角矩形
        path.addRoundRect(sil,outerRadius, Path.Direction.CW);
        // Pixels outside the rounded rectangle keep the transparency left by the clear.
        canvas.drawPath(path,paint);
        return output;
    }

    @NonNull
    @Override
    public String b() {
        return cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof b_2
                    && topLeft == ((b_2) other).topLeft
                    && topRight == ((b_2) other).topRight
                    && bottomLeft == ((b_2) other).bottomLeft
                    && bottomRight == ((b_2) other).bottomRight
        );
    }

    @Override
    public int hashCode() {
        // The four radii are combined in constructor order with the usual 31 multiplier, so
        // instances with equal radii hash alike.
        int result = Float.hashCode(topLeft) * 31;
        result = (Float.hashCode(topRight) + result) * 31;
        result = (Float.hashCode(bottomLeft) + result) * 31;
        return Float.hashCode(bottomRight) + result;
    }
}
