/*
 * Coroutine body that takes one ErrorResponse and shows its error message as a short Toast in a
 * MyQAFragment's context. invoke builds a fresh instance through create, which stores the response
 * in L$0, and then runs invokeSuspend on it at once. Each call therefore works on its own instance
 * and never suspends.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.MyQAFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.MyQAFragment$observerData$2$1", f = "MyQAFragment.kt", l = {}, m = "invokeSuspend")
public final class MyQAErrorToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ErrorResponse given to create. invokeSuspend casts it back, so a value of another
    // type fails there with a ClassCastException.
    public Object L$0;
    public final MyQAFragment p$;

    public MyQAErrorToastCollector(MyQAFragment myQAFragment, Continuation<? super MyQAErrorToastCollector> continuation) {
        super(2, (Continuation) continuation);
        this.p$ = myQAFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyQAErrorToastCollector) (Object) create((ErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        MyQAErrorToastCollector myQAErrorToastCollector = new MyQAErrorToastCollector(this.p$, (Continuation) completion);
        myQAErrorToastCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) myQAErrorToastCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.L$0;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.p$.getContext(), errorResponse.getErrorMsg(), 0).show();
        return Unit.INSTANCE;
    }
}
