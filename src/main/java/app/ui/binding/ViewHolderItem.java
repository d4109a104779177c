/*
 * Holds a parent layout, three child views and an int kind, all supplied by the caller and fixed
 * after construction. The fields are typed as Object, and getRoot casts the parent back to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolderItem {

    // 3 marks a copied throwable; other values hold a layout and its views.
    public final int kind;

    public final Object root;
    public final Object child1;
    public final Object child2;
    public final Object child3;

    public ViewHolderItem(ViewGroup layout, View child1, View child2, View child3, int kind) {
        this.kind = kind;
        this.root = layout;
        this.child1 = child1;
        this.child2 = child2;
        this.child3 = child3;
    }

    public ConstraintLayout getRoot() {
        // Every kind, including the default branch, takes the same cast, so a root that is not a
        // ConstraintLayout throws ClassCastException.
        switch (kind) {

            case 0:
            case 1:
            case 2:
                ConstraintLayout x = (ConstraintLayout)root;
                return x;

            default:
                ConstraintLayout y = (ConstraintLayout)root;
                return y;
        }
    }

}
