/*
 * Coroutine body that, when run, subscribes a MyQAVisibilityHandler to the progress-state LiveData
 * of a MyQAFragment's view model. The observer is bound to the fragment's view lifecycle owner.
 * LiveData therefore delivers values only while that view is at least started, and removes the
 * observer when the view is destroyed. invoke goes through create to get a fresh instance holding
 * the scope, then runs invokeSuspend, which returns without suspending.
 */
package app.selvolor.coroutines2;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import com.miralio.project.selvolor.views.question.FlowObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LiveData;

import com.miralio.project.selvolor.views.question.MyQAFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.MyQAFragment$observerData$$inlined$oneTimeLaunch$3", f = "MyQAFragment.kt", l = {}, m = "invokeSuspend")
public final class MyQAObserverCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope passed to create.
    public Object L$1;
    public final MyQAFragment p$;

    public MyQAObserverCollector(MyQAFragment myQAFragment, Continuation continuation) {
        super(2, continuation);
        this.p$ = myQAFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyQAObserverCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        MyQAObserverCollector myQAObserverCollector = new MyQAObserverCollector(this.p$, completion);
        myQAObserverCollector.L$1 = obj;
        return (Continuation<Unit>) (Continuation) myQAObserverCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$1;
        MyQAFragment myQAFragment = this.p$;
        LiveData liveData = myQAFragment.getViewModel().getProgressState();
        LifecycleOwner lifecycleOwner = myQAFragment.getViewLifecycleOwner();
        // The handler keeps the fragment and compares each emitted pair's first element with the
        // fragment's QA type name.
        MyQAVisibilityHandler myQAVisibilityHandler = new MyQAVisibilityHandler(myQAFragment);
        liveData.observe(lifecycleOwner, new FlowObserver(myQAVisibilityHandler));
        return Unit.INSTANCE;
    }
}
