/*
 * Handles a click on the dialog for closing a question. It dismisses the dialog, then launches a
 * coroutine in the fragment's view lifecycle scope, and that coroutine runs MyQACloseCollector
 * with the fragment and the question id.
 */
package app.selvolor.coroutines2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.views.question.MyQAFragment;

public final class MyQACloseDialogListener implements DialogInterface.OnClickListener {
   public final MyQAFragment fragment;
   public final QAData qaData;

   public MyQACloseDialogListener(MyQAFragment fragment, QAData qaData) {
      this.fragment = fragment;
      this.qaData = qaData;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int flag = MyQAFragment.DEFAULT_FLAG;
      MyQAFragment fragment = this.fragment;
      // Fails fast if the fragment reference is null, before the dialog is touched.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      dialog.dismiss();
      QAData data = this.qaData;
      // The question id is null when no QAData was given. The view lifecycle scope cancels this
      // work when the fragment's view is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> new MyQACloseCollector(fragment, data != null ? data.getQuestionId() : null).invoke(continuation));
   }
}
