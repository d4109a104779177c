package app.home.ui;

import app.ui.binding.CategoryBindingBase;
import com.miralio.project.selvolor.views.home.CategoryFragment;

/**
 * Reacts to pairs from the room's loading stream. Only a pair whose v equals this fragment's
 * roomType changes the loading flag; all others are ignored.
 */
public final class CategoryLoadingObserver extends te.j_2 implements se.l_2 {
    public final CategoryFragment fragment;

    public CategoryLoadingObserver(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object obj) {
        final ge.g_2 pair = (ge.g_2) obj;
        final CategoryFragment categoryFragment = this.fragment;

        if (te.i_2.a(categoryFragment.roomType, pair.v)) {
            CategoryBindingBase binding = categoryFragment.binding;
            if (binding != null) {
                // The loading state shows only while the count carried in w is zero.
                binding.setIsLoading(((Number) pair.w).intValue() == 0);
                return ge.m_2.a;
            }
            // binding is null outside the view's lifetime, and reaching here throws.
            te.i_2.l("binding");
            throw null;
        }
        return ge.m_2.a;
    }
}
