/*
 * Forwards the more-articles screen's title into an included title bar binding. The included
 * item_title_bar fills slot 1, the tab layout slot 2 and the pager slot 3. invalidateAll,
 * hasPendingBindings and executeBindings all pass through to the title bar, which keeps parent and
 * child in step. Bit 0x2 marks a title change and 0x4 a full invalidation.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.project.selvolor.R;
import com.google.android.material.tabs.TabLayout;

public final class MoreArticlesBinding extends MoreArticlesBaseBinding {
    /**
     * The size of 4 matches the slot count. Only the root at index 0 declares an include, and that
     * include's binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds;

    static {
        // The include is registered under its layout tag item_title_bar so mapBindings can build
        // the child binding and place it in slot 1.
        includes.setIncludes(0, new String[]{"item_title_bar"}, new int[]{1}, new int[]{R.layout.item_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.more_articles_tab, 2);
        viewIds.put(R.id.more_articles_tab_view_page, 3);
    }


    public long dirtyFlags = -1L;

    public MoreArticlesBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includes, viewIds));
    }

    private MoreArticlesBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_root, (ViewPager2) bindings[3]
                , (TitleBarBinding2) bindings[1]
                , (TabLayout) bindings[2]
                , _bindingComponent
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registering the title bar as a child makes its rebinds run through this binding.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated as well; otherwise its views would keep stale values after a
        // full refresh.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so flushing this binding also
        // flushes the child.
        return this.titleBar.hasPendingBindings();
    }


    @Override
    public final void setTitle(String Title) {
        // The field is written before bit 0x2 is set, so the next pass sees the new value.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long _flag;
        synchronized (this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _s_Title = this.title;
        // Mask 0x6 means a title change or a full invalidation. For example, setTitle alone leaves
        // 0x2, and 0x2 & 0x6 is non-zero, so the title is forwarded to the child.
        final long _flag_6 = 0x6L & _flag;
        // setStateOne(TRUE) is applied only on a full invalidation, which the constructor triggers
        // at least once.
        if ((_flag & 0x4) != 0) {
            this.titleBar.setStateOne(Boolean.TRUE);
        }
        if (_flag_6 != 0) {
            this.titleBar.setTitle(_s_Title);
        }
        // The child's pending bindings run right after its variables are set, so the title bar
        // updates in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // Unknown ids return false, and a non-String value for BR.title throws at the cast.
            setTitle((String) variable);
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
