/*
 * Binds a title bar layout that declares no variables. Its only state is the dirty flags, which
 * invalidateAll sets and executeBindings clears without touching any view. setVariable always
 * reports false, and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleBarBinding extends AgoraActivityBindingBase {


    public long dirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View view) {
        // Only the root ConstraintLayout is mapped, and the base class constructor receives no
        // child views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the views already mapped from the layout
    private TitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(com.miralio.project.selvolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
