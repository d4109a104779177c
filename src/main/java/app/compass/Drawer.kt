package app.compass

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point

/**
 * The compass view's painting state: its measured size, the scale and centre of the 1000-unit
 * design space, the colours and paints, and the dial's own rotation. The view fills it in
 * (size in onMeasure, paints once per size in onDraw).
 */
class Drawer(val mContext: Context) {
    var width = 0
    var height = 0
    var scale = 0f
    var center = Point()
    var initialized = false

    var colorBackground = Color.TRANSPARENT
    var primaryTextColor = Color.BLACK
    var secondaryTextColor = Color.GRAY

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val primaryTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val secondaryTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The dial's angle inside the view; the view itself is turned with View.rotation. */
    val rotation = Angle(0f)

    class Angle(private val degrees: Float) {
        fun value(): Float = degrees
    }
}
