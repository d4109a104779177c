/*
 * Draws list dividers for a RecyclerView with the drawable held by the androidx
 * DividerItemDecoration superclass, which the constructor sets to vertical. onDraw measures each
 * child's decorated bounds, places the drawable along that child's trailing edge, and clips to the
 * padding when the list clips its children.
 */
package app.selvolor.ui;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    /**
     * Fixed at 1, the vertical value also passed to the superclass; onDraw branches on this copy.
     */
    public final int orientation;
    /**
     * Scratch rectangle refilled for every child, so drawing allocates nothing per child.
     */
    public final Rect bounds;

    public DividerItemDecoration(Context context) {
        super(context, 1);
        this.orientation = 1;
        this.bounds = new Rect();
    }

    // Draws a divider after every child except the last one.
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With no layout manager or no divider drawable, nothing is drawn.
        if (parent.getLayoutManager() != null) {
            Drawable divider = getDrawable();
            if (divider != null) {
                int index = 0;
                if (this.orientation == 1) {
                    c.save();
                    int left;
                    int right;
                    // When padding clips, dividers span only the inner width and the canvas clip
                    // keeps them out of the padding; otherwise they run edge to edge.
                    if (parent.getClipToPadding()) {
                        left = parent.getPaddingLeft();
                        right = parent.getWidth() - parent.getPaddingRight();
                        c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                    } else {
                        right = parent.getWidth();
                        left = 0;
                    }

                    // Stopping at childCount - 2 leaves the last child bare: 5 children give
                    // lastIndex 3, so children 0 to 3 get dividers; 0 or 1 child gives a negative
                    // value and the loop is skipped.
                    int lastIndex = parent.getChildCount() - 2;
                    if (lastIndex >= 0) {
                        while (true) {
                            View child = parent.getChildAt(index);
                            parent.getDecoratedBoundsWithMargins(child, this.bounds);
                            // Adding translationY makes the divider follow a child that is being
                            // animated.
                            int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                            // The divider fills the last intrinsic-height pixels of the decorated
                            // bounds: bottom 300 with height 2 gives a top of 298.
                            divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
                            divider.draw(c);
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }

                    // Matches the save above, so the clip does not carry over into later drawing.
                    c.restore();
                } else {
                    c.save();
                    int top;
                    int bottom;
                    if (parent.getClipToPadding()) {
                        top = parent.getPaddingTop();
                        bottom = parent.getHeight() - parent.getPaddingBottom();
                        c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
                    } else {
                        bottom = parent.getHeight();
                        top = 0;
                    }

                    int lastIndex = parent.getChildCount() - 2;
                    if (lastIndex >= 0) {
                        while (true) {
                            View child = parent.getChildAt(index);
                            if (parent.getLayoutManager() != null) {
                                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                            }

                            // Mirrors the vertical case, placing an intrinsic-width strip at each
                            // child's decorated right edge shifted by translationX.
                            int right = this.bounds.right + Math.round(child.getTranslationX());
                            divider.setBounds(right - divider.getIntrinsicWidth(), top, right, bottom);
                            divider.draw(c);
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }

                    c.restore();
                }
            }
        }
    }
}
