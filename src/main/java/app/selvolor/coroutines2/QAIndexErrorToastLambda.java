/*
 * A suspend lambda that shows an ErrorResponse's message as a short toast on QAIndexFragment.
 * invoke casts its argument to ErrorResponse. create stores it in error on a new instance, and
 * invokeSuspend reads it back and shows the toast without suspending.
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
import com.miralio.project.selvolor.views.question.QAIndexFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAIndexFragment$observerData$2$1", f = "QAIndexFragment.kt", l = {}, m = "invokeSuspend")
public final class QAIndexErrorToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Null until create stores the value passed to invoke.
   public Object error;
   public final QAIndexFragment fragment;

   public QAIndexErrorToastLambda(QAIndexFragment fragment, Continuation<? super QAIndexErrorToastLambda> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ErrorResponse errorResponse = (ErrorResponse) this.error;
      // Duration 0 is Toast.LENGTH_SHORT. The context comes from the fragment's getContext, so it
      // is the Hilt-wrapped context when the fragment uses one.
      Toast.makeText(this.fragment.getContext(), errorResponse.getErrorMsg(), 0).show();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      QAIndexErrorToastLambda lambda = new QAIndexErrorToastLambda(this.fragment, (Continuation) completion);
      lambda.error = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The ErrorResponse cast rejects other types with ClassCastException; null passes through
      // and would only fail at getErrorMsg.
      return ((QAIndexErrorToastLambda) (Object) this.create((ErrorResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
