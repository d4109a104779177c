/*
 * Handles a fragment result for QAReplyFragment. It takes the cards string out of the result
 * bundle and launches a coroutine in the fragment's view lifecycle scope. That coroutine runs
 * QAReplyCardsSubmitter with the fragment and the string.
 */
package app.selvolor.coroutines2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class QAReplyCardsResultListener extends Lambda implements Function2 {
   public final QAReplyFragment fragment;

   public QAReplyCardsResultListener(QAReplyFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object requestKey, Object result) {
      String key = (String) requestKey;
      Bundle bundle = (Bundle) result;
      // Both arguments must be non-null; the request key is checked but not otherwise used.
      Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // getString gives null when the bundle has no bundleKey_cards entry, and that null is passed
      // on as the cards.
      String cards = bundle.getString("bundleKey_cards");
      QAReplyFragment fragment = this.fragment;
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> new QAReplyCardsSubmitter(fragment, cards).invoke(continuation));
      // Returns right after launching; the submit work runs later in the coroutine and is
      // cancelled if the view is destroyed first.
      return Unit.INSTANCE;
   }
}
