/*
 * Shows or hides a view group on a MyQAFragment's binding in response to a (name, count) pair.
 * Pairs whose first element is not the fragment's QA type name are ignored. For a match, the group
 * is shown only when the count is 0: (name, 0) shows it and (name, 3) hides it.
 */
package app.selvolor.coroutines2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.MemberHomeBinding;

import com.miralio.project.selvolor.views.question.MyQAFragment;

public final class MyQAVisibilityHandler extends Lambda implements Function1 {
    public final MyQAFragment this$0;

    public MyQAVisibilityHandler(MyQAFragment myQAFragment) {
        super(1);
        this.this$0 = myQAFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        if (Intrinsics.areEqual(pair.getFirst(), this.this$0.getQaType().name())) {
            MemberHomeBinding memberHomeBinding = this.this$0.binding;
            if (memberHomeBinding != null) {
                memberHomeBinding.setShowGroup(((Number) pair.getSecond()).intValue() == 0);
                return Unit.INSTANCE;
            }
            // Reached when the binding field is still null; this throws instead of returning.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
