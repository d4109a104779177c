/*
 * Turns the single visible variable into view visibility: the recommend group and group2 follow
 * it, while the recycler view shows the opposite. setVisible stores the value and flags bit 1;
 * invalidateAll flags bit 2, which also tints both images very_light_pink. executeBindings
 * snapshots the flags, derives three booleans from visible with null treated as false, and applies
 * them through ViewBindingAdapter.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import b1.ViewBindingAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.widgets.Banner;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecommendBannerBinding extends BannerBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These four views have no binding tags, so they are found by id into slots 6 to 9; slot 9
        // becomes the banner field.
        sparseIntArray.put(R.id.my_appointment_sub_page_empty_text, 6);
        sparseIntArray.put(R.id.header_recommend, 7);
        sparseIntArray.put(R.id.tv_recommend, 8);
        sparseIntArray.put(R.id.banner_recommend, 9);
    }

    public RecommendBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private RecommendBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the swipe refresh root; the groups come from slots 5 and 4, the images from 2
        // and 3, the list from 1.
        super(bindingComponent, view, (Banner) bindings[9], (Group) bindings[5], (AppCompatImageView) bindings[2], (Group) bindings[4], (AppCompatImageView) bindings[3], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.pendingFlags = -1L;
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[7];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        TextView textView = (TextView) bindings[8];
        super.recommendGroup.setTag(null);
        super.imageFirst.setTag(null);
        super.group2.setTag(null);
        super.imageSecond.setTag(null);
        super.recyclerView.setTag(null);
        super.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // ORed in so a pending bit 2 from invalidateAll is kept.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean recommendVisible;
        boolean hasValue;
        boolean listVisible;
        boolean groupVisible = false;
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean visible = this.visible;
        // Any pending work reaches this branch, since only bits 1 and 2 are ever stored.
        long dirty = j & 3;
        if (dirty != 0) {
            recommendVisible = true;
            hasValue = visible != null;
            boolean unboxed = ViewDataBinding.safeUnbox(visible);
            if (dirty != 0) {
                j |= hasValue ? 32L : 16L;
            }
            // safeUnbox maps null to false, so a null visible hides the recommend group just as
            // FALSE does.
            if (!unboxed) {
                recommendVisible = false;
            }
            if ((j & 3) != 0) {
                j |= recommendVisible ? 8L : 4L;
            }
            // Worked cases: TRUE gives recommend true and list false; FALSE or null gives
            // recommend false and list true.
            listVisible = !recommendVisible;
        } else {
            listVisible = false;
            recommendVisible = false;
            hasValue = false;
        }
        if ((j & 3) != 0) {
            if (hasValue) {
                // Unboxing is guarded by hasValue, so null leaves groupVisible false: TRUE shows
                // group2, FALSE or null hides it.
                groupVisible = visible;
            }
            groupVisible = ViewDataBinding.safeUnbox(groupVisible);
        }
        if ((j & 3) != 0) {
            // Both groups therefore match visible, with null counting as false, and the recycler
            // view is always their opposite.
            ViewBindingAdapter.setVisible(super.recommendGroup, recommendVisible);
            ViewBindingAdapter.setVisible(super.group2, groupVisible);
            ViewBindingAdapter.setVisible(super.recyclerView, listVisible);
        }
        // The tints are constant, so they are reapplied only on invalidateAll's bit 2, not after
        // setVisible alone.
        if ((2 & j) != 0) {
            AppCompatImageView imageView = super.imageFirst;
            ViewBindingAdapter.setTint(getColorFromResource(imageView, R.color.very_light_pink), imageView);
            AppCompatImageView imageView2 = super.imageSecond;
            ViewBindingAdapter.setTint(getColorFromResource(imageView2, R.color.very_light_pink), imageView2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            // A non-Boolean value for visible throws ClassCastException; other ids return false.
            setVisible((Boolean) variable);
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
