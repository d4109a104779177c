/*
 * Feeds each boolean emitted to this collector into the QAReplyFragment binding's divider setting
 * and returns Unit without suspending.
 */
package app.selvolor.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

import app.ui.binding.QaReplyBaseBinding;
import kotlinx.coroutines.flow.FlowCollector;

// Collects a boolean flow: updates the binding and clears the reply state when the value turns false
public final class QAReplyLoadingCollector<T> implements FlowCollector {
   public final QAReplyFragment fragment;

   public QAReplyLoadingCollector(QAReplyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // Each value must be a non-null Boolean; null or another type throws on the cast or
      // unboxing.
      boolean isLoading = ((Boolean) value).booleanValue();
      QAReplyFragment fragment = this.fragment;
      QaReplyBaseBinding binding = fragment.binding;
      // If binding has not been set yet, emitting throws UninitializedPropertyAccessException
      // naming binding, instead of failing later inside a view call.
      if (binding != null) {
         binding.setShowDivider(isLoading);
         if (!isLoading) {
            fragment.getReplyAdapterState().clear();
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         // The call above always throws, so this throw only satisfies Java's need for the branch
         // to end in return or throw.
         throw null;
      }
   }
}
