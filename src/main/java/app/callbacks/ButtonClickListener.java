/*
 * Positive-button handler for dialogs, where the tag chosen at construction decides both how
 * target is cast and what confirming does. The actions are logging out, closing the member editor,
 * starting an error observer, moving the Q&A view model to the my-question page, or leaving a web
 * view. Tags 0 to 3 have their own branches and every other tag falls into the web-view branch, so
 * target must match the tag or the cast throws ClassCastException.
 */
package app.callbacks;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.DialogInterface;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.views.MainActivity;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;
import com.miralio.project.selvolor.views.web.WebViewFragment;
import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.LogoutJob;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.selvolor.ui.ErrorObserver;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

  public final int tag;
  public final Object target;

  public ButtonClickListener(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (tag) {
      case 0:
        {
          MainActivity this_ = (MainActivity) target;
          int i = MainActivity.ZERO_INDEX;
          // Throws if target is null, before any view model is touched.
          Intrinsics.checkNotNullParameter(this_, "this$0");
          MainViewModel shared = this_.getMainViewModel();
          shared.getClass();
          // LogoutJob runs in MainViewModel's viewModelScope, so clearing that view model cancels
          // it; LoginRequestCollector attaches tag 0 to its OK button, so confirming that dialog
          // starts this job.
          BuildersKt.launch(ViewModelKt.getViewModelScope(shared), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, job) -> new LogoutJob(shared).invoke(job));
          return;
        }
      case 1:
        {
          MemberEditFragment this_ = (MemberEditFragment) target;
          int i = MemberEditFragment.FLAG_NONE;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // The editor is closed before the dialog is dismissed.
          this_.closeEditor();
          dialog.dismiss();
          return;
        }
      case 2:
        {
          SettingFragment this_ = (SettingFragment) target;
          int i = SettingFragment.FLAG;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // ErrorObserver is launched before dismissal, in the view lifecycle scope.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, job) -> new ErrorObserver(this_).invoke(scope, job));
          dialog.dismiss();
          return;
        }
      case 3:
        {
          QAConfirmFragment this_ = (QAConfirmFragment) target;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // Here the dialog is dismissed before the page change, while tags 1 and 2 and the
          // default branch dismiss last.
          dialog.dismiss();
          int i = QAConfirmFragment.DEFAULT_FLAG;
          int navigateToMyQuestionCode = R.id.pop_up_to_qa_my_question_page;
          this_.getViewModel().setPage(navigateToMyQuestionCode);
          return;
        }
      default:
        {
          WebViewFragment this_ = (WebViewFragment) target;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // Any tag above 3 reaches this branch, so the web-view fragment handles back navigation
          // before the dialog closes.
          this_.onBackPressedWithoutCallback();
          dialog.dismiss();
          return;
        }
    }
  }
}
