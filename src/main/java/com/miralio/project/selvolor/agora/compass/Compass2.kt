/*
 * A custom view that draws a compass bitmap rotated around its centre, with a Drawer holding the
 * size, scale, paints, colours and rotation. Measuring picks a size from the screen shape and the
 * parent's constraints and hands it to the Drawer, and drawing derives scale and centre from that
 * size. Paint setup runs once and runs again after a size change clears the initialized flag.
 */
package com.miralio.project.selvolor.agora.compass

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.compass.Drawer
import com.miralio.project.selvolor.R
import kotlin.math.min

class CompassSkeleton(ctx: Context, attributeSet: AttributeSet?): View(ctx, attributeSet) {

    private var drawer: Drawer? = null
    var isTall = false

    init{
        val dm = resources.displayMetrics
        // For example, 2400/1080 ≈ 2.22 counts as tall, while 1280/1000 = 1.28 does not.
        isTall = dm.heightPixels.toFloat() / dm.widthPixels > 1.4f
        drawer = Drawer(ctx)
    }

    override fun onDraw(canvas: Canvas){
        super.onDraw(canvas)
        drawer?.let {
            // Nothing is drawn until onMeasure has given the Drawer a non-zero size.
            if (it.width != 0 && it.height != 0) {
                it.apply {
                    // Scale maps a 1000-unit design space onto the smaller side: a 600x516 view
                    // gives a scale of 0.516, so the text is about 15.5 px.
                    scale = min(width, height) / 1000f
                    center = Point(width / 2, height / 2)

                    textPaint.apply {
                        textSize = scale * 30f
                        color = primaryTextColor
                        typeface = null
                    }

                    // onSizeChanged clears initialized, so this block runs again and the stroke
                    // width follows the new scale.
                    if (!initialized) {
                        // Some objects are only initialized once, until the size changes
                        strokePaint.apply {
                            style = Paint.Style.STROKE
                            strokeWidth = scale * 25f
                            strokeCap = Paint.Cap.ROUND
                        }

                        ContextCompat.getColor(mContext, R.color.compass_foreground_color)
                        colorBackground = Color.TRANSPARENT
                        primaryTextColor = ContextCompat.getColor(mContext, R.color.compass_text_primary_color)
                        secondaryTextColor = ContextCompat.getColor(mContext, R.color.compass_text_secondary_color)
                        ContextCompat.getColor(mContext, R.color.compass_accent_color)

                        fillPaint.apply {color = colorBackground
                            style = Paint.Style.FILL}
                        bitmapPaint.apply { strokeCap = Paint.Cap.ROUND }
                        secondaryTextPaint.apply {color = secondaryTextColor; typeface = null}
                        primaryTextPaint.apply {color = primaryTextColor; typeface = null}

                        initialized = true
                    }
                    canvas.save()
                    canvas.rotate(rotation.value(), center.x.toFloat(), center.y.toFloat())
                    // The bitmap is decoded from resources on every draw and drawn at its own
                    // size, centred, so scale does not resize it.
                    val figure = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_compass)
                    with(canvas) {
                        drawBitmap(figure, (width - figure.width) / 2f, (height - figure.height) / 2f, bitmapPaint)
                    }
                    canvas.restore()

                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // This is the width fraction used when the parent does not fix the width: the full width
        // on tall screens and 80% otherwise.
        val wOffset = if(isTall) 1f else 0.8f
        val excessW = (widthSize * wOffset).toInt()
        // Adapt compass size to screen
        val excessH = (widthSize * 0.86f).toInt()

        // For example, on a screen that is not tall, an AT_MOST width of 1000 gives min(800, 1000)
        // = 800, EXACTLY keeps 1000, and UNSPECIFIED takes 800.
        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(excessW, widthSize)
            else -> excessW
        }

        // The wanted height is 86% of the given width, so under AT_MOST a width of 1000 gives
        // min(860, the given height).
        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(excessH, heightSize)
            else -> excessH
        }

        drawer?.let {
            it.width = widthSize
            it.height = heightSize
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This makes the next draw redo the paint setup with the new size.
        drawer?.let { it.initialized = false }
    }
}
