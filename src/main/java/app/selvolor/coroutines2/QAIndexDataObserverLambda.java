/*
 * A suspend lambda for QAIndexFragment that registers an observer on the view model's data
 * LiveData, bound to the fragment's view lifecycle owner. Each value reaches the fragment through
 * FlowObserver wrapping an IndexUiUpdater. create copies its first argument into data on a new
 * instance, and invoke runs it at once without suspending.
 */
package app.selvolor.coroutines2;

import kotlinx.coroutines.CoroutineScope;
import com.miralio.project.selvolor.views.question.FlowObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.views.question.QAIndexFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAIndexFragment$observerData$$inlined$oneTimeLaunch$3", f = "QAIndexFragment.kt", l = {}, m = "invokeSuspend")
public final class QAIndexDataObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the argument given to create, which invoke passes in as a CoroutineScope.
   public Object data;
   public final QAIndexFragment fragment;

   public QAIndexDataObserverLambda(QAIndexFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.data;
      int flag = QAIndexFragment.DEFAULT_ZERO;
      // The view lifecycle owner removes the observer when the view is destroyed; running the
      // lambda again adds a further observer next to the first.
      this.fragment.getViewModel().getDataLiveData().observe(this.fragment.getViewLifecycleOwner(), new FlowObserver(new IndexUiUpdater(this.fragment)));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      QAIndexDataObserverLambda lambda = new QAIndexDataObserverLambda(this.fragment, completion);
      lambda.data = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Casts the first argument to CoroutineScope; any other non-null type throws
      // ClassCastException before create runs.
      return ((QAIndexDataObserverLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
