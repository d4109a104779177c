/*
 * A suspend lambda that asks the fragment's view model to close the question of the fragment's
 * current type. It completes without suspending. create ignores its value argument and builds a
 * fresh instance for the new completion. invoke runs that instance at once.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.views.question.MyQAFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.MyQAFragment$closeQa$1$1", f = "MyQAFragment.kt", l = {}, m = "invokeSuspend")
public final class MyQACloseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MyQAFragment fragment;

   public MyQACloseSuspendLambda(MyQAFragment fragment, Continuation<? super MyQACloseSuspendLambda> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, it is rethrown here before closeQa runs.
      ResultKt.throwOnFailure(result);
      int flag = MyQAFragment.DEFAULT_FLAG;
      this.fragment.getViewModel().closeQa(this.fragment.getQaType());
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is not stored, so each run depends only on the captured fragment.
      return (Continuation<Unit>) (Continuation) new MyQACloseSuspendLambda(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Null passes the QAData cast, but any other type throws ClassCastException. The new
      // instance then starts with Unit as its resume value.
      return ((MyQACloseSuspendLambda) (Object) this.create((QAData) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
