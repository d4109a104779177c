/*
 * Binds a teacher info screen that has no variables. It reuses the six text view slots and the
 * title bar of its base class, and keeps the other id-mapped views (web view, lists, image, tag
 * and comment) only as locals. On the full bind it tags four of the text views with fortune type
 * names and sets the title bar's state and title. It then hides those four views, clears the text
 * of the send button view and runs the title bar's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FortuneType;
import com.miralio.project.selvolor.R;

import b1.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TeacherInfoBinding extends QaConfirmBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;
    
    public long mDirtyFlags;
    
    @Override
    public final void invalidateAll() {
    
        synchronized (this) {
        
            // 0x4 is the only bit this class sets; both masks in executeBindings include it, so
            // all setup runs again on each invalidate, and the title bar is invalidated too.
            this.mDirtyFlags = 4L;
        
        }
    
        this.titleBar.invalidateAll();
    
        requestRebind();
    
    }
    
    public TeacherInfoBinding(DataBindingComponent bindings, View root) {
        
        // Thirteen slots: the root at 0, base views in 1 to 5, the include at 6, and id-mapped
        // views in 7 to 12.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, INCLUDES, VIEW_IDS));
    }

    private TeacherInfoBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The base fields receive slots 4, 6, 3, 5, 1 and 2, in that order.
        super(bindings, root, (TextView) views[4], (TitleBarBinding2) views[6], (TextView) views[3], (TextView) views[5], (AppCompatTextView) views[1], (TextView) views[2]);
        
        // Id-mapped views that the base class does not keep
        WebView articleView = (WebView) views[12];
        
        LinearLayoutCompat categoryList = (LinearLayoutCompat) views[10];
        
        AppCompatTextView commentText = (AppCompatTextView) views[9];
        
        AppCompatImageView personalImage = (AppCompatImageView) views[7];
        
        RecyclerView productList = (RecyclerView) views[11];
        
        AppCompatTextView tagText = (AppCompatTextView) views[8];
        
        
        // The -1 is overwritten by invalidateAll below.
        this.mDirtyFlags = -1L;
        
        ((LinearLayout) views[0]).setTag(null);
        
        this.qaConfirmHint.setTag(null);
        
        ViewDataBinding viewDataBinding = this.titleBar;
        
        if (viewDataBinding != null)
            
            setContainedBinding(viewDataBinding);
        
        this.qaConfirmTitle.setTag(null);
        
        this.qaConfirmBody.setTag(null);
        
        this.qaConfirmSendButton.setTag(null);
        
        this.qaConfirmEditButton.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        
        long itemDirtyFlags = 0L;
        
        synchronized (this) {
            
            itemDirtyFlags = this.mDirtyFlags;
            
            this.mDirtyFlags = 0L;
            
        }
    
        // Mask 6 is 0x4 plus 0x2; invalidateAll sets 0x4, so this branch runs together with the
        // tagging branch.
        long visibilityDirty = 6L & itemDirtyFlags;
    
        // Each category view is tagged with its fortune type name
        if ((itemDirtyFlags & 0x4L) != 0L) {
            
            // name() gives the enum constant's exact identifier, such as "astrolabe", which is
            // stored as the view's tag.
            this.qaConfirmHint.setTag(FortuneType.astrolabe.name());
            
            // The title bar state and title are fixed values, sent on every full bind.
            this.titleBar.setStateOne(Boolean.valueOf(true));
            
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.teacher_info_title_bar_text));
            
            String divination = FortuneType.divination.name();
            
            this.qaConfirmTitle.setTag(divination);
            
            String fengshui = FortuneType.fengshui.name();
            
            this.qaConfirmBody.setTag(fengshui);
            
            String pet_psychic = FortuneType.pet_psychic.name();
            
            this.qaConfirmEditButton.setTag(pet_psychic);
        }
        
        if (visibilityDirty != 0L) {
            
            // The four tagged views are hidden and the send button has its text cleared; nothing
            // in this class shows them again.
            ViewBindingAdapter.setVisible(this.qaConfirmHint, false);
            
            ViewBindingAdapter.setVisible(this.qaConfirmTitle, false);
            
            ViewBindingAdapter.setVisible(this.qaConfirmBody, false);
            
            TextViewBindingAdapter.setText(this.qaConfirmSendButton, null);
            
            ViewBindingAdapter.setVisible(this.qaConfirmEditButton, false);
            
        }
    
        // The title bar binds last, so it sees the state and title set above.
        executeBindingsOn(this.titleBar);
        
    }
    
    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            
            if (this.mDirtyFlags != 0L) {
                
                return true;
                
            }
        
        }
    
        // Pending work in the included title bar keeps this binding pending.
        if (this.titleBar.hasPendingBindings())
            
            return true;
        
        return false;
        
    }
    
    static {
        
        // The title bar include is at slot 6 inside the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        
        String[] includeLayouts = new String[1];
        includeLayouts[0] = "item_title_bar";
        
        INCLUDES.setIncludes(0, includeLayouts, new int[] { 6 }, new int[] { R.layout.item_title_bar });
        
        // Maps the ids of the views the base class does not keep to slots 7 to 12.
        VIEW_IDS = new SparseIntArray();
        
        SparseIntArray sparseIntArray = VIEW_IDS;
        
        sparseIntArray.put(R.id.teacher_info_personal_img, 7);
        
        sparseIntArray.put(R.id.teacher_info_tag, 8);
        
        sparseIntArray.put(R.id.teacher_info_comment, 9);
        
        sparseIntArray.put(R.id.teacher_info_category_list, 10);
        
        sparseIntArray.put(R.id.teacher_info_product_list, 11);
        
        sparseIntArray.put(R.id.teacher_info_article, 12);
        
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
