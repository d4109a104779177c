/*
 * Coroutine body that runs for each user info value it receives. When the fragment's view model
 * reports a subscription, it hides the category screen's product recommendation layout. invoke
 * builds a fresh instance bound to the same fragment through create and runs invokeSuspend at
 * once. The body has no suspension point, so each call finishes in one pass.
 */
package app.home.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CategoryBindingBase;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.home.CategoryFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.home.CategoryFragment$observeData$2", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryUserInfoCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CategoryFragment $tmp0_rcvr;

    public CategoryUserInfoCollector(CategoryFragment categoryFragment, kotlin.coroutines.Continuation<? super CategoryUserInfoCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$tmp0_rcvr = categoryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CategoryUserInfoCollector(this.$tmp0_rcvr, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryUserInfoCollector) (Object) create((UserInfo) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        CategoryFragment categoryFragment = this.$tmp0_rcvr;
        // Only the subscribed state acts. When not subscribed, the layout keeps its current
        // visibility and is not made visible here.
        if (categoryFragment.getViewModel().isSubscribed()) {
            CategoryBindingBase binding = categoryFragment.binding;
            if (binding == null) {
                // Reading binding before the fragment has set it throws
                // UninitializedPropertyAccessException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = binding.categoryProductRecommendLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.categoryProductRecommendLayout");
            ViewBindingAdapter.setVisible(constraintLayout, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
