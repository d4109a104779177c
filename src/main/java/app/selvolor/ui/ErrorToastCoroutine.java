/*
 * Coroutine body that shows an ErrorResponse's message as a short toast in a MemberFragment.
 * invoke builds a fresh instance through create, which stores the argument in errorResponse, and
 * then runs invokeSuspend at once; the body has no suspension points, so it finishes in that
 * single call.
 */
package app.selvolor.ui;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.member.MemberFragment;

import java.util.Objects;


@DebugMetadata(c = "com.miralio.project.selvolor.views.member.MemberFragment$observerData$1$1", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to ErrorResponse.
    public Object errorResponse;
    public final MemberFragment fragment;

    public ErrorToastCoroutine(MemberFragment memberFragment, Continuation<? super ErrorToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = memberFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCoroutine) (Object) create((ErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine(this.fragment, (Continuation) continuation);
        errorToastCoroutine.errorResponse = obj;
        return (Continuation<Unit>) (Continuation) errorToastCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any toast is shown.
        // requireContext throws if the fragment has no context at that moment.
        ResultKt.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.errorResponse;
        Objects.toString(errorResponse);
        Toast.makeText(this.fragment.requireContext(), errorResponse.getErrorMsg(), 0).show();
        return Unit.INSTANCE;
    }
}
