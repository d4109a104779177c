package app.selvolor.coroutines2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.QAIndexFragment;

/**
 * Shows the error message of the emitted ErrorResponse as a short toast.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.question.QAIndexFragment$observerData$2$1", f = "QAIndexFragment.kt", l = {}, m = "invokeSuspend")
public final class QAIndexErrorToastLambda extends me.i_2 implements se.p_2 {
   public Object error;
   public final QAIndexFragment fragment;

   public QAIndexErrorToastLambda(QAIndexFragment fragment, ke.d<? super QAIndexErrorToastLambda> completion) {
      super(2, (ke.d) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object v(Object result) {
      c9.w.v0(result);
      // A null error or a value of another type fails here, before any toast is shown.
      ErrorResponse errorResponse = (ErrorResponse) this.error;
      Toast.makeText(this.fragment.m(), errorResponse.getErrorMsg(), 0).show();
      return ge.m_2.a;
   }

   @Override
   public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
      QAIndexErrorToastLambda lambda = new QAIndexErrorToastLambda(this.fragment, (ke.d) completion);
      // Each run gets a fresh instance holding its own error.
      lambda.error = value;
      return (ke.d<ge.m_2>) (ke.d) lambda;
   }

   @Override
   public final Object o(Object value, Object completion) {
      return ((QAIndexErrorToastLambda) (Object) this.q((ErrorResponse) value, (ke.d) completion)).v(ge.m_2.a);
   }
}
