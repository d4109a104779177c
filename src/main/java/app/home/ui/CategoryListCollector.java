/*
 * Collects a flow of consult lists for CategoryFragment. Each emitted list replaces the data of
 * the fragment's consult adapter, and the binding's recommendation flag then follows whether the
 * list has items. A non-empty list also schedules ShowRecommendationsRunnable, which reveals the
 * recommendation list 200 ms later.
 */
package app.home.ui;

import app.ui.binding.CategoryBindingBase;
import com.miralio.project.selvolor.views.home.CategoryFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryListCollector<T> implements FlowCollector {
    public final CategoryFragment fragment;

    public CategoryListCollector(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        CategoryFragment categoryFragment = this.fragment;
        ConsultAdapter consultAdapter = (ConsultAdapter) categoryFragment.categoryAdapter.getValue();
        // A null emission leaves the adapter's previous consults in place but still clears the
        // recommendation flag below, while an empty list does replace the data and refresh the
        // adapter.
        if (list != null) {
            consultAdapter.consults = list;
            consultAdapter.notifyDataSetChanged();
        } else {
            consultAdapter.getClass();
        }
        CategoryBindingBase categoryBindingBase = categoryFragment.binding;
        if (categoryBindingBase != null) {
            categoryBindingBase.setShowProductRecommend(!(list == null || list.isEmpty()));
            if (!(list == null || list.isEmpty())) {
                CategoryBindingBase categoryBindingBase2 = categoryFragment.binding;
                if (categoryBindingBase2 != null) {
                    // The delayed post runs on the recommendation list's handler, and the runnable
                    // checks the fragment's root view again because that view may be gone by the
                    // time it runs.
                    categoryBindingBase2.categoryProductRecommendList.postDelayed(new ShowRecommendationsRunnable(categoryFragment), 200L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
