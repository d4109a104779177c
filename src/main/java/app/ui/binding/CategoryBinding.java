/*
 * Binds a category screen from four setters: a background drawable, a title and two recommendation
 * flags. Each setter ORs its own dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and updates only the views whose bits are set. The binding
 * also owns the included title bar: it forwards the title, sends two fixed states on the first
 * full bind, then runs the title bar's pending bindings. The constructor maps twelve views, passes
 * seven to the base class and calls invalidateAll, so the first pass binds everything.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.google.android.material.imageview.ShapeableImageView;

import b1.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryBinding extends CategoryBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;
    
    // Dirty bits: 0x2 background, 0x4 title, 0x8 product flag, 0x10 teacher flag, 0x20 first full bind
    public long mDirtyFlags;
    
    @Override
    public final void invalidateAll() {
        
        synchronized (this) {
            
            // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so all
            // views rebind; for example the background test gives 0x22 & 0x20 = 0x20, which is
            // nonzero. The title bar is invalidated too, so its own bindings run again.
            this.mDirtyFlags = 32L;
            
        }
    
        this.titleBar.invalidateAll();
    
        requestRebind();
    
    }
    
    @Override
    public final void setBackgroundDrawable(Drawable bgDrawable) {
    
        this.backgroundDrawable = bgDrawable;
        // The lock keeps this OR from racing with executeBindings, which reads and clears
        // mDirtyFlags under the same lock; the field value itself is assigned before the lock.
        synchronized (this) {
        
            this.mDirtyFlags |= 2L;
        
        }
    
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.backgroundDrawable);
    
        requestRebind();
    
    }
    
    @Override
    public final void setTitle(String title) {
    
        this.title = title;
        synchronized (this) {
        
            this.mDirtyFlags |= 4L;
        
        }
        
        notifyPropertyChanged(BR.title);
    
        requestRebind();
    
    }
    
    @Override
    public final void setShowProductRecommend(Boolean showProduct) {
    
        // A null Boolean is accepted; executeBindings unboxes it to false and hides the product
        // icon.
        this.showProductRecommend = showProduct;
    
        synchronized (this) {
        
            this.mDirtyFlags |= 8L;
        
        }
    
        notifyPropertyChanged(BR.showProductRecommend);
    
        requestRebind();
    
    }
    
    @Override
    public final void setShowTeacherRecommend(Boolean showTeacher) {
    
        this.showTeacherRecommend = showTeacher;
    
        synchronized (this) {
        
            this.mDirtyFlags |= 16L;
        
        }
    
        notifyPropertyChanged(BR.showTeacherRecommend);
    
        requestRebind();
    
    }
    
    public CategoryBinding(DataBindingComponent bindings, View root) {
        
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, INCLUDES, VIEW_IDS));
    }

    private CategoryBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The base class keeps slots 1, 2, 5, 8, 11 and 3, plus the title bar binding from slot 4;
        // slots 6, 7, 9 and 10 are only cast here.
        super(bindings, root, (ImageView) views[1], (AppCompatImageView) views[2], (ConstraintLayout) views[5], (RecyclerView) views[8], (RecyclerView) views[11], (AppCompatImageView) views[3], (TitleBarBinding2) views[4]);
        // Id-mapped views that the base class does not keep
        TextView productRecommendText = (TextView) views[7];
        ShapeableImageView productRecommendColor = (ShapeableImageView) views[6];
        TextView teacherRecommendText = (TextView) views[10];
        ShapeableImageView teacherRecommendColor = (ShapeableImageView) views[9];
        // -1 briefly marks every bit; invalidateAll below replaces it with 0x20.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to locate the bound views, so they do not remain on the
        // views.
        this.backgroundView.setTag(null);
        this.productRecommendIcon.setTag(null);
        this.teacherRecommendIcon.setTag(null);
        ViewDataBinding viewDataBinding = this.titleBar;
        // Registers the title bar as a contained binding, so its rebinds are routed through this
        // binding.
        if (viewDataBinding != null)
            setContainedBinding(viewDataBinding);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
    
        boolean isShowProduct = false;
    
        boolean isShowTeacher = false;
    
        long itemDirtyFlags;
    
        synchronized (this) {
        
            // Copying and clearing under the lock means a setter called while binding sets a fresh
            // bit for the next pass instead of losing it.
            itemDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        
        }
    
        Drawable drawable = this.backgroundDrawable;
    
        String titleValue = this.title;
    
        Boolean showProductValue = this.showProductRecommend;
    
        Boolean showTeacherValue = this.showTeacherRecommend;
    
        // 0x28 is the product bit 0x8 plus the full-bind bit 0x20. After only setTitle the flags
        // are 0x4, this gives 0 and the product icon is skipped.
        long productDirty = itemDirtyFlags & 0x28L;
    
        if (productDirty != 0L) {
            
            // safeUnbox turns null into false, so a null or false showProductRecommend gives true
            // here and hides the icon; only Boolean.TRUE shows it.
            boolean hideProduct = !ViewDataBinding.safeUnbox(showProductValue);
            
            if (productDirty != 0L) {
                
                if (hideProduct) {
                    
                    itemDirtyFlags |= 128L;
                    
                } else {
                    
                    itemDirtyFlags |= 64L;
                    
                }
                
            }
            
            isShowProduct = hideProduct;
            
        }
    
        // 0x30 combines the teacher bit 0x10 with the full-bind bit 0x20; the same
        // null-or-false-hides rule applies.
        long teacherDirty = itemDirtyFlags & 0x30L;
    
        if (teacherDirty != 0L) {
            
            boolean hideTeacher = !ViewDataBinding.safeUnbox(showTeacherValue);
            
            isShowTeacher = hideTeacher;
            
            if (teacherDirty != 0L)
                
                if (isShowTeacher)
                    
                    itemDirtyFlags |= 512L;
                    
                else
                    
                    itemDirtyFlags |= 256L;
            
        }
    
        // 0x22 means the background changed or a full bind is running; a null drawable clears the
        // background.
        if ((itemDirtyFlags & 0x22L) != 0L) {
            
            this.backgroundView.setBackground(drawable);
            
        }
    
        if ((itemDirtyFlags & 0x28L) != 0L) {
            
            AppCompatImageView productIcon = this.productRecommendIcon;
            // Throws a NullPointerException at once if the icon field is null.
            Intrinsics.checkNotNullParameter(productIcon, "<this>");
    
            if (isShowProduct)
                
                ViewBindingAdapter.hide( productIcon);
            else
                
                ViewBindingAdapter.show( productIcon);
            
        }
    
        if ((itemDirtyFlags & 0x30L) != 0L) {
            
            AppCompatImageView teacherIcon = this.teacherRecommendIcon;
            
            Intrinsics.checkNotNullParameter(teacherIcon, "<this>");
    
            if (isShowTeacher)
                
                ViewBindingAdapter.hide( teacherIcon);
            else
                
                ViewBindingAdapter.show( teacherIcon);
            
        }
    
        // 0x24 means the title changed or a full bind is running; the title bar receives null if
        // no title was ever set.
        long titleDirty = itemDirtyFlags & 0x24L;
    
        if (titleDirty != 0L)
            this.titleBar.setTitle(titleValue);
    
        // The two title bar states are constants, so they are sent only on a full bind.
        if ((itemDirtyFlags & 0x20L) != 0L) {
    
            this.titleBar.setStateOne(Boolean.valueOf(true));
            this.titleBar.setStateThree(Boolean.valueOf(true));
            
        }
        // The title bar's own bindings run after this binding has pushed its values into it.
        executeBindingsOn(this.titleBar);
    
    }
    
    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            
            if (this.mDirtyFlags != 0L) {
                
                return true;
                
            }
        
        }
    
        // Pending work in the included title bar also counts, so the parent stays pending until
        // both are bound.
        if (this.titleBar.hasPendingBindings())
            return true;
    
        return false;
        
    }
    
    static {
        
        // Twelve slots, matching the count passed to mapBindings; the title bar include sits at
        // slot 4 inside the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        
        String[] includeLayouts = new String[1];
        includeLayouts[0] = "item_title_bar";
        INCLUDES.setIncludes(0, includeLayouts, new int[] { 4 }, new int[] { R.layout.item_title_bar });
        // Maps the unbound views' ids to slots 5 to 11; slots 1 to 3 are found through binding
        // tags and slot 4 comes from the include.
        VIEW_IDS = new SparseIntArray();
        SparseIntArray sparseIntArray = VIEW_IDS;
        sparseIntArray.put(R.id.category_product_recommend_layout, 5);
        sparseIntArray.put(R.id.category_product_recommend_color, 6);
        sparseIntArray.put(R.id.category_product_recommend, 7);
        sparseIntArray.put(R.id.category_product_recommend_list, 8);
        sparseIntArray.put(R.id.category_teacher_recommend_color, 9);
        sparseIntArray.put(R.id.category_teacher_recommend, 10);
        sparseIntArray.put(R.id.category_teacher_list, 11);
        
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the generated BR id and returns false for ids this layout does not
        // declare.
        boolean variableSet = true;
        if (BR.backgroundDrawable == variableId) {
            setBackgroundDrawable((Drawable) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.showProductRecommend == variableId) {
            setShowProductRecommend((Boolean) variable);
        } else if (BR.showTeacherRecommend == variableId) {
            setShowTeacherRecommend((Boolean) variable);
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
