/*
 * Insets every RecyclerView item equally on all four sides.
 */
package app.notification

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx

/**
 * Spaces the notification cards apart: 8 dp around each.
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converted from the parent's context on each call rather than cached.
        val spacing = dpToPx(parent.context, 8)
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
