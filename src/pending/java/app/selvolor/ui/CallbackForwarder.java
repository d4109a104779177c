/*
 * Adapter that satisfies the zc.f_2 interface by passing each snapshot received in a straight to
 * the function given at construction.
 */
package app.selvolor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

public final class CallbackForwarder implements zc.f_2 {
    public final Function1 callback;

    public CallbackForwarder(ReadTimestampLambda tmp0) {
        callback = tmp0;
    }

    @Override
    public final void a(zc.l_2.a_2 snapshot) {
        int i = MemberEditFragment.FLAG_NONE;
        Function1 callback = this.callback;
        // Throws NullPointerException on every call if no function was supplied.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(snapshot);
    }
}
