/*
 * Holds the resume state for the fragment's suspend function loadQuestions. When resumed, it
 * stores the incoming result, marks label and calls loadQuestions again with itself, so the
 * function can continue from where it suspended.
 */
package app.selvolor.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.miralio.project.selvolor.views.question.MyQAFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.MyQAFragment", f = "MyQAFragment.kt", l = {157, 157, 161, 161}, m = "fetchMyQA")
public final class MyQAFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public MyQAFragment outer;
   public final MyQAFragment fragment;

   public MyQAFetchContinuation(MyQAFragment fragment, Continuation<? super MyQAFetchContinuation> completion) {
      super((Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label is the Kotlin mark for a continuation being resumed, telling
      // loadQuestions to reuse this object instead of creating a new one.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.loadQuestions(this);
   }
}
