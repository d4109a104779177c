package app.home.ui;

import app.ui.binding.CategoryBindingBase;
import com.miralio.project.selvolor.views.home.CategoryFragment;

/**
 * Reacts to pairs from the room's loading stream. Only a pair whose first equals this fragment's
 * roomType changes the loading flag; all others are ignored.
 */
public final class CategoryLoadingObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CategoryFragment fragment;

    public CategoryLoadingObserver(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final kotlin.Pair pair = (kotlin.Pair) obj;
        final CategoryFragment categoryFragment = this.fragment;

        if (kotlin.jvm.internal.Intrinsics.areEqual(categoryFragment.roomType, pair.getFirst())) {
            CategoryBindingBase binding = categoryFragment.binding;
            if (binding != null) {
                // The teacher section shows only while the count carried in second is not zero.
                binding.setShowTeacherRecommend(((Number) pair.getSecond()).intValue() != 0);
                return kotlin.Unit.INSTANCE;
            }
            // binding is null outside the view's lifetime, and reaching here throws.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
