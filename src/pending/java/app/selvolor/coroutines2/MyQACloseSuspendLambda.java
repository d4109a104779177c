package app.selvolor.coroutines2;

import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.views.question.MyQAFragment;

/**
 * Asks the view model to close the QA of fragment.qaType. The QAData value passed in is not kept.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.question.MyQAFragment$closeQa$1$1", f = "MyQAFragment.kt", l = {}, m = "invokeSuspend")
public final class MyQACloseSuspendLambda extends me.i_2 implements se.p_2 {
   public final MyQAFragment fragment;

   public MyQACloseSuspendLambda(MyQAFragment fragment, ke.d<? super MyQACloseSuspendLambda> completion) {
      super(2, (ke.d) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object v(Object result) {
      c9.w.v0(result);
      int flag = MyQAFragment.DEFAULT_FLAG;
      this.fragment.getViewModel().closeQa(this.fragment.qaType);
      return ge.m_2.a;
   }

   @Override
   public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
      return (ke.d<ge.m_2>) (ke.d) new MyQACloseSuspendLambda(this.fragment, (ke.d) completion);
   }

   @Override
   public final Object o(Object value, Object completion) {
      // The value must be a QAData or null. Any other type fails this cast.
      return ((MyQACloseSuspendLambda) (Object) this.q((QAData) value, (ke.d) completion)).v(ge.m_2.a);
   }
}
