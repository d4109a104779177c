package app.selvolor.coroutines2;

import com.miralio.project.selvolor.views.question.MyQAFragment;

/**
 * Holds the suspended state of fetchMyQA. label records which suspension point to resume from.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.question.MyQAFragment", f = "MyQAFragment.kt", l = {157, 157, 161, 161}, m = "fetchMyQA")
public final class MyQAFetchContinuation extends me.c_2 {
   public Object result;
   public int label;
   public MyQAFragment outer;
   public final MyQAFragment fragment;

   public MyQAFetchContinuation(MyQAFragment fragment, ke.d<? super MyQAFetchContinuation> completion) {
      super((ke.d) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resume, so fetchMyQA continues from label and
      // does not start over.
      this.label |= Integer.MIN_VALUE;
      return MyQAFragment.fetchMyQA(this.fragment, this);
   }
}
