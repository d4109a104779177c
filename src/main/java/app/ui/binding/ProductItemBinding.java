/*
 * Binds one billing product row. setProduct stores the product and sets dirty bit 0x1, and
 * executeBindings derives the amount text, the formatted price and the diamond icon from it. The
 * icon is hidden when the product gives no drawable. The constructor maps five views, the base
 * class keeps three of them, and invalidateAll sets bit 0x2 to force the first full bind.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.billing.Product;

import b1.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductItemBinding extends ProductItemBindingBase {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long mDirtyFlags;
    
    static {
        
        // Slot 4 is found by view id; slots 1 to 3 are found through the layout's binding tags.
        VIEW_IDS.put(R.id.list_item_billing_product_diamond_num_icon, 4);
        
    }
    
    @Override
    public final void invalidateAll() {
    
        synchronized (this) {
        
            // 0x2 marks a full bind; executeBindings tests mask 3, so either this bit or the
            // product bit refreshes all three views.
            this.mDirtyFlags = 2L;
        
        }
    
        requestRebind();
    
    }
    
    @Override
    public final void setProduct(Product product) {
    
        this.product = product;
    
        synchronized (this) {
        
            this.mDirtyFlags |= 1L;
        
        }
    
        notifyPropertyChanged(BR.product);
    
        requestRebind();
    
    }
    
    public ProductItemBinding(DataBindingComponent bindings, View root) {
        
        // Five slots: the root at 0, the three bound views and the icon at 4.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5,(ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    private ProductItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (AppCompatTextView) views[1], (AppCompatTextView) views[2], (ImageView) views[3]);
        // Id-mapped view that the base class does not keep
        AppCompatImageView diamondNumIcon = (AppCompatImageView) views[4];
        this.mDirtyFlags = -1L;
        this.amountText.setTag(null);
        this.priceText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
    
        long itemDirtyFlags=0L;
    
        synchronized (this) {
        
            // Copy and clear under the lock, so a setProduct call made during binding is kept for
            // the next pass.
            itemDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        
        }
    
        String amountString = null;
    
        Spanned priceValue = null;
    
        Product productVal = this.product;
    
        Drawable spannedValue = null;
    
        String amountValue = null;
    
        boolean hasIcon = false;
    
        long productDirty = itemDirtyFlags & 3L;
    
        if (productDirty != 0L) {
        
            // With a null product every derived value stays null and hasIcon stays false, so both
            // texts are cleared and the icon is hidden.
            if (productVal != null) {
            
                // The product getters need a Context, which is taken from the root view.
                spannedValue = productVal.getDiamondIcon(getRoot().getContext());
            
                priceValue = productVal.getFormattedPrice(getRoot().getContext());
            
                // A missing diamond amount leaves the amount text null; an amount of 120 becomes
                // the string "120".
                Integer diamondAmount = productVal.getDiamondAmount();
            
                if (diamondAmount != null)
                    amountString = diamondAmount.toString();
            
            }
        
            if (spannedValue != null)
                hasIcon = true;
            else
                hasIcon = false;
        
            if (amountString != null)
                amountValue = amountString;
        
        }
    
        if ((itemDirtyFlags & 3L) != 0L) {
            
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            
            TextViewBindingAdapter.setText(this.priceText, priceValue);
            
            // A null drawable removes any earlier background.
            this.iconView.setBackground(spannedValue);
            
            // The icon is shown only when the product has a drawable
            ViewBindingAdapter.setVisible( this.iconView,  hasIcon);
            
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
        if (BR.product == variableId) {
            setProduct((Product) variable);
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
