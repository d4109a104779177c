/*
 * Lays out a horizontal list whose children shrink as they move away from the centre and slide
 * inward to close the gaps this leaves. Scale and shift are recomputed after each layout pass and
 * each horizontal scroll.
 */
package com.miralio.project.selvolor.views.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class CustomLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    /**
     * Children farther than spreadFactor times half the width from the centre get the smallest
     * scale.
     */
    private val spreadFactor = 1.3f
    /**
     * Largest size reduction, so scale runs from 1 at the centre down to 0.8.
     */
    private val shrinkFactor = 0.2f

    // Shrunken children leave room for more of them, so lay out extra space.
    override fun getExtraLayoutSpace(state: RecyclerView.State) = (width / (1 - shrinkFactor)).roundToInt()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        updateItemScales()
    }

    // Shrinks children the further they are from the centre and shifts them to close the gaps this leaves.
    private fun updateItemScales() {
        val mid = width / 2.0f
        val d1 = spreadFactor * mid
        var lastMoveAmount = 0.0f

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMid = (child.left + child.right) / 2.0f

            // E.g. with width 1000, mid is 500 and d1 is 650; a 200-wide child centred at 825 gets
            // d 0.5, scale 0.9 and moveAmount -10, shifting it 10 to the left.
            val d = min(abs(childMid - mid) / d1, 1.0f)
            val scale = 1 - shrinkFactor * d

            child.scaleX = scale
            child.scaleY = scale
            val moveDirection = if (childMid > mid) -1 else 1
            val moveAmount =
                (1 - scale) * (child.width * moveDirection) / 2.0f

            child.translationX = lastMoveAmount + moveAmount

            // A child left of centre moves right and also pushes the previous child right by twice
            // its own shift; a child right of centre passes twice its leftward shift on to the
            // next child.
            if (moveAmount > 0.0f && i >= 1) {
                val previousChild = getChildAt(i - 1)!!
                previousChild.translationX += 2 * moveAmount
                lastMoveAmount = 0.0f
            } else if (moveAmount < 0.0f) {
                lastMoveAmount = 2 * moveAmount
            } else {
                lastMoveAmount = 0.0f
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return super.scrollHorizontallyBy(dx, recycler, state).also {
            if (orientation == HORIZONTAL) updateItemScales()
        }
    }
}
