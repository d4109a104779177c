package app.selvolor.coroutines2;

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
      te.i_2.f("this$0", fragment);
      dialog.dismiss();
      QAData data = this.qaData;
      // The dialog closes before the close work starts. When qaData is null, a null question id is
      // passed on.
      jh.f_2.g(a2.e_2.j(fragment.x()), null, 0, new MyQACloseCollector(null, fragment, data != null ? data.getQuestionId() : null), 3);
   }
}
