/*
 * Stores top, middle, end and bottom views plus an arbitrary tag object, all fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentViews {

    public final View topView;
    public final View middleView;

    public final View endView;
    public final View bottomView;
    public final Object tag;


    /**
     * bottomView comes before endView in the parameters, unlike the field order, so positional
     * callers must follow this sequence.
     */
    public ContentViews(ConstraintLayout container, View topView, View middleView, View bottomView, View endView, Object tag, int variant) {
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.endView = endView;
        this.tag = tag;
    }

}
