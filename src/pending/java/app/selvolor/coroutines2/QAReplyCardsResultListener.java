package app.selvolor.coroutines2;

import android.os.Bundle;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

/**
 * Fragment result listener. It ignores the request key and sends the "bundleKey_cards" string on.
 */
public final class QAReplyCardsResultListener extends te.j_2 implements se.p_2 {
   public final QAReplyFragment fragment;

   public QAReplyCardsResultListener(QAReplyFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object o(Object requestKey, Object result) {
      String key = (String) requestKey;
      Bundle bundle = (Bundle) result;
      te.i_2.f("<anonymous parameter 0>", key);
      te.i_2.f("bundle", bundle);
      // Null when the bundle has no such key. The value is passed to QAReplyCardsSubmitter
      // unchanged.
      String cards = bundle.getString("bundleKey_cards");
      QAReplyFragment fragment = this.fragment;
      jh.f_2.g(a2.e_2.j(fragment.x()), null, 0, new QAReplyCardsSubmitter(fragment, cards, null), 3);
      return ge.m_2.a;
   }
}
