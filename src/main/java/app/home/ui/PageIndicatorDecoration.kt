/*
 * Draws a row of page dots below the list's items, one per adapter item, plus a highlighted dot
 * tracking the first visible item. getItemOffsets reserves space under each item; onDraw paints
 * every dot in one color, then the highlight, moved past the first visible position's dot by the
 * eased fraction that item has scrolled off the left edge. Requires a LinearLayoutManager.
 */
package app.home.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx
import com.miralio.project.selvolor.R

class PageIndicatorDecoration (
    private val context: Context,
    private val dotSize: Int
) : RecyclerView.ItemDecoration() {

    private val darkBeigeColor by lazy {
        ContextCompat.getColor(context, R.color.dark_beige)
    }

    private val lightPinkColor by lazy {
        ContextCompat.getColor(context, R.color.light_pink)
    }

    /**
     * Three dot sizes of bottom space; the row is centered in it, e.g. dotSize 10 gives 30 and
     * dots 15 above the bottom.
     */
    private val bottomOffset: Int = dotSize * 3

    private val dotGap = dotSize / 2

    private val interpolator = AccelerateDecelerateInterpolator()

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomOffset
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val totalLength = dotSize * itemCount
        // Dots plus gaps between them; e.g. dotSize 10, gap 5, 3 items give 40, so a 200-wide list
        // starts the row at 80 with dots at 80, 95, 110.
        val itemSpacing = totalLength + dotGap * (itemCount - 1).coerceAtLeast(0)
        val startX = (parent.width - itemSpacing) / 2f
        val startY = parent.height - bottomOffset * .5F

        paint.color = lightPinkColor

        var itemStartX = startX

        repeat(itemCount) {
            c.drawCircle(
                itemStartX,
                startY,
                dotSize / 2f,
                paint
            )

            itemStartX += (dotSize + dotGap).toFloat()
        }

        val manager = parent.layoutManager as LinearLayoutManager
        val firstPosition = manager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) return

        val firstVisibleView = manager.findViewByPosition(firstPosition)
        val firstOffset = firstVisibleView?.left ?: 0
        val width = firstVisibleView?.width ?: 0
        // Eased scrolled fraction: left -50 of width 200 is 0.25, eased to about 0.15.
        val offset = interpolator.getInterpolation(-firstOffset.toFloat() / width)

        paint.color = darkBeigeColor

        val position = startX + (dotSize + dotGap) * firstPosition

        if (offset == 0f) {
            c.drawCircle(
                position,
                startY,
                dotSize / 2f,
                paint
            )
        } else {
            c.drawCircle(
                position + offset * (dotSize + dotGap),
                startY,
                dotSize / 2f,
                paint
            )
        }
    }

}
