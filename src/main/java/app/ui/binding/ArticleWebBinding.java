/*
 * Concrete binding that pushes the progress and title variables into the web page layout. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits in one locked step and updates only the views
 * they name. It finishes by running the included title bar binding. hasPendingBindings also
 * reports work pending in that title bar.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleWebBinding extends ArticleWebBaseBinding{

    public static final IncludedLayouts INCLUDES;
    static {
        // Ten binding slots; slot 0, the layout root, holds one include, item_title_bar, whose
        // binding goes to slot 2.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"item_title_bar"}, new int[] {2}, new int[] {R.layout.item_title_bar});
    }
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Views located by id, each paired with its slot in the bindings array; slot 1, the
        // progress bar, is found by its tag instead.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_tips, 3);
        VIEWS_WITH_IDS.put(R.id.fragment_web_view, 4);
        VIEWS_WITH_IDS.put(R.id.bottom_bar, 5);
        VIEWS_WITH_IDS.put(R.id.btn_see_comments, 6);
        VIEWS_WITH_IDS.put(R.id.cb_like, 7);
        VIEWS_WITH_IDS.put(R.id.btn_share, 8);
        VIEWS_WITH_IDS.put(R.id.fragment_web_video_full_screen, 9);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root parameter receives slot 5, the view with id bottom_bar, not the layout root
        // held in slot 0.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[5]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (MaterialCheckBox) bindings[7]
                , (LinearProgressIndicator) bindings[1]
                , (TitleBarBinding2) bindings[2]
                , (FrameLayout) bindings[9]
                , (WebView) bindings[4]
                , (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings read to find these views.
        this.progressBar.setTag(null);
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean own state still reports pending while the title bar
        // has unapplied changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, because 0x8 alone already makes both the progress and the
            // title blocks run.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer progress = this.progress;
        String title = this.title;
        int progressValue = 0;
        int progressVisibility = 0;

        // 0x2: progress, 0x4: title, 0x8: full rebind
        if((dirtyFlags & 0xaL) != 0) {
            // Example: progress 42 sets the bar to 42 and keeps it VISIBLE; 100 or more hides it;
            // null is treated as 0 and keeps it shown.
            progressValue = progress == null ? 0 : progress;
            boolean belowFull = progressValue < 100;
            if(belowFull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // the bar is hidden once the page has fully loaded
            progressVisibility = belowFull ? View.VISIBLE : View.GONE;
        }

    if((dirtyFlags & 0xaL) != 0) {
        this.progressBar.setProgress(progressValue);
        this.progressBar.setVisibility(progressVisibility);
    }
    if((dirtyFlags & 0x8L) != 0) {
        this.titleBar.setStateOne(Boolean.TRUE);
    }
    // The title reaches the included binding when it changes or on a full rebind; null is passed
    // through unchanged.
    if((dirtyFlags & 0xcL) != 0) {
        this.titleBar.setTitle(title);
    }
    // Runs last, so the title bar applies the state and title set just above in this same pass.
    executeBindingsOn(titleBar);
  }
  @Override
  public final void setProgress(@Nullable Integer progress) {
    this.progress = progress;
    synchronized(this) {
        // Several calls before the next pass merge into this one bit, so only the newest value is
        // bound.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }
  @Override
  public final void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id; a value of the wrong type throws ClassCastException, and an unknown
        // id returns false so the caller can tell it was ignored.
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.title == variableId) {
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
