/*
 * Binds a layout that has a root ConstraintLayout and one id-mapped close image, and it has no
 * variables. The constructor maps two views, tags the root with this binding and marks it dirty.
 * executeBindings then only clears the dirty flag that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

public final class AgoraActivityBinding2 extends AgoraActivityBindingBase {
    
    /**
     * Maps the close view id to slot 1 of the array built by mapBindings; slot 0 is the root view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long mDirtyFlags;
    
    static {
        VIEW_IDS.put(R.id.agora_activity_close, 1);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; any nonzero value makes
            // hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    public AgoraActivityBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    private AgoraActivityBinding2(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root);
        // Id-mapped view that the base class does not keep
        AppCompatImageView closeButton = (AppCompatImageView) views[1];
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        
        // Nothing is bound in this layout; only the dirty flags are cleared
        synchronized (this)        {
            this.mDirtyFlags = 0L;
        }
        
    }
    
    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            
            if (this.mDirtyFlags != 0L)
                return true;
            
        }
        
        return false;
        
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
