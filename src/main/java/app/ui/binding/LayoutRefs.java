/*
 * Holds immutable references to one layout's views: the root ConstraintLayout, the two views that
 * collapse and expand it, and a body object whose type is left open.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutRefs {
    public final ConstraintLayout rootLayout;
    public final View collapseTrigger;
    public final View expandTrigger;
    public final Object bodyLayout;

    public LayoutRefs(ConstraintLayout rootLayout,View collapseTrigger,View expandTrigger,Object bodyLayout, int index){
        this.rootLayout=rootLayout;
        this.collapseTrigger=collapseTrigger;
        this.expandTrigger=expandTrigger;
        this.bodyLayout=bodyLayout;
    }
}
