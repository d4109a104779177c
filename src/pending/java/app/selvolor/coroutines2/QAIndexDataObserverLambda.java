package app.selvolor.coroutines2;

import com.miralio.project.selvolor.views.question.QAIndexFragment;

/**
 * Registers the data observer once. The body has no suspension point.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.question.QAIndexFragment$observerData$$inlined$oneTimeLaunch$3", f = "QAIndexFragment.kt", l = {}, m = "invokeSuspend")
public final class QAIndexDataObserverLambda extends me.i_2 implements se.p_2 {
   public Object data;
   public final QAIndexFragment fragment;

   public QAIndexDataObserverLambda(QAIndexFragment fragment, ke.d completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object v(Object result) {
      c9.w.v0(result);
      jh.d0_2 scope = (jh.d0_2) this.data;
      int flag = QAIndexFragment.DEFAULT_FLAG;
      // Each run adds a new observer instance, so running this more than once would update the UI
      // more than once per change.
      this.fragment.getViewModel().dataLiveData.observe(this.fragment.x(), new QAIndexFragment.ObserverAdapter(new IndexUiUpdater(this.fragment)));
      return ge.m_2.a;
   }

   @Override
   public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
      QAIndexDataObserverLambda lambda = new QAIndexDataObserverLambda(this.fragment, completion);
      lambda.data = value;
      return (ke.d<ge.m_2>) (ke.d) lambda;
   }

   @Override
   public final Object o(Object scope, Object completion) {
      return ((QAIndexDataObserverLambda) (Object) this.q((jh.d0_2) scope, (ke.d) completion)).v(ge.m_2.a);
   }
}
