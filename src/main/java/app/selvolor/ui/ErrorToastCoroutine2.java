/*
 * Shows a server error as a short toast and then clears the loading state on the member-edit
 * fragment's view model. Each call to invoke builds a fresh instance through create, stores the
 * incoming ErrorResponse in value, and runs invokeSuspend at once. No state carries over between
 * errors, and the body never suspends.
 */
package app.selvolor.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.member.MemberEditFragment;

@DebugMetadata(
        c = "com.miralio.project.selvolor.views.member.MemberEditFragment$observeData$2$1",
        f = "MemberEditFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ErrorToastCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the ErrorResponse for one run; create sets it before invokeSuspend reads and casts it.
    public Object value;
    public final MemberEditFragment fragment;

    public ErrorToastCoroutine2(MemberEditFragment fragment, Continuation<? super ErrorToastCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((ErrorToastCoroutine2) (Object) this.create((ErrorResponse) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ErrorToastCoroutine2 suspend = new ErrorToastCoroutine2(this.fragment, (Continuation) continuation);
        suspend.value = value;
        return (Continuation<Unit>) (Continuation) suspend;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed result carries a failure, so neither the toast nor the loading
        // reset happens in that case.
        ResultKt.throwOnFailure(o);
        ErrorResponse error = (ErrorResponse) this.value;
        MemberEditFragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, and then
        // setLoading below is not reached.
        Toast.makeText(fragment.requireContext(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
        fragment.getViewModel().setLoading(false);
        return Unit.INSTANCE;
    }

}
