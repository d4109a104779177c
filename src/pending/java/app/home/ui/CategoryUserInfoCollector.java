package app.home.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CategoryBindingBase;
import app.ui.view.ViewBindingAdapter;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.home.CategoryFragment;

/**
 * Runs for each emitted UserInfo. The value itself is unused and only triggers a new check of the
 * subscription state.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.home.CategoryFragment$observeData$2", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryUserInfoCollector extends me.i_2 implements se.p_2 {
    public final CategoryFragment $tmp0_rcvr;

    public CategoryUserInfoCollector(CategoryFragment categoryFragment, ke.d<? super CategoryUserInfoCollector> continuation) {
        super(2, (ke.d) continuation);
        this.$tmp0_rcvr = categoryFragment;
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        // The emitted UserInfo is not stored, so the new instance carries only the fragment.
        return (ke.d<ge.m_2>) (ke.d) new CategoryUserInfoCollector(this.$tmp0_rcvr, (ke.d) continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((CategoryUserInfoCollector) (Object) q((UserInfo) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        int i = CategoryFragment.INITIAL_VALUE;
        CategoryFragment categoryFragment = this.$tmp0_rcvr;
        // For subscribers the product recommendation block is hidden. Nothing here ever makes it
        // visible again, so non-subscribers keep whatever state it already had.
        if (categoryFragment.getViewModel().isSubscribed()) {
            CategoryBindingBase binding = categoryFragment.binding;
            // binding is null outside the view's lifetime, and reaching here throws.
            if (binding == null) {
                te.i_2.l("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = binding.categoryProductRecommendLayout;
            te.i_2.e("binding.categoryProductRecommendLayout", constraintLayout);
            ViewBindingAdapter.setVisible(constraintLayout, false);
        }
        return ge.m_2.a;
    }
}
