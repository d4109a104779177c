/*
 * Reveals CategoryFragment's recommendation list when run. CategoryListCollector posts it with a
 * 200 ms delay after a non-empty list arrives.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import b1.ViewBindingAdapter;
import app.ui.binding.CategoryBindingBase;
import com.miralio.project.selvolor.views.home.CategoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRecommendationsRunnable implements Runnable {
    public final CategoryFragment fragment;

    public ShowRecommendationsRunnable(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CategoryFragment categoryFragment = this.fragment;
        // The root view is checked first because the fragment's view may be gone by the time the
        // delayed post runs, in which case nothing happens. If the root is present but the binding
        // is unset, the code throws instead.
        if (categoryFragment.rootView != null) {
            CategoryBindingBase categoryBindingBase = categoryFragment.binding;
            if (categoryBindingBase != null) {
                RecyclerView recyclerView = categoryBindingBase.categoryProductRecommendList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.categoryProductRecommendList");
                ViewBindingAdapter.setVisible(recyclerView, true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
