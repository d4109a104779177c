/*
 * Binds one suggestion row. setSuggestion stores a string and sets dirty bit 0x1. executeBindings
 * writes the string into the suggestion text view when that bit or the full-bind bit 0x2 is set.
 * The constructor maps four views, keeps the leading text and the dashed line only as locals, and
 * calls invalidateAll for the first bind.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QaSuggestionItemBinding extends QaSuggestionBindingBase {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long mDirtyFlags;
    
    static {
        // Slots 2 and 3 are found by view id; slot 1 is found through its binding tag.
        VIEW_IDS.put(R.id.tv_leading, 2);
        VIEW_IDS.put(R.id.list_item_qa_suggestion_dashed_line, 3);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings includes 0x2, so this refreshes the text even when no
            // suggestion was set, clearing it to null.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
        // Locked so that executeBindings cannot clear the flags while this bit is being added.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.suggestion);
        requestRebind();
    }
    
    public QaSuggestionItemBinding(DataBindingComponent bindings, View root) {
        
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    private QaSuggestionItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (AppCompatTextView) views[1]);
        // Id-mapped views that the base class does not keep
        AppCompatImageView dashedLine = (AppCompatImageView) views[3];
        TextView leadingText = (TextView) views[2];
        this.mDirtyFlags = -1L;
        this.suggestionView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
    
        long itemDirtyFlags;
    
        synchronized (this) {
            // Copy and clear under the lock, so a concurrent setSuggestion leaves its bit for the
            // next pass.
            itemDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        String suggestionValue = this.suggestion;
        // Mask 3 covers both the suggestion bit 0x1 and the full-bind bit 0x2.
        if ((itemDirtyFlags & 3L) != 0L) {
            
            TextViewBindingAdapter.setText(this.suggestionView, suggestionValue);
            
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
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.suggestion == variableId) {
            setSuggestion((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
