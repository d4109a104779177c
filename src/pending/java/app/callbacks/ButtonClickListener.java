package app.callbacks;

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
import app.selvolor.ui.ErrorObserver;

/**
 * Dialog button handler in which tag chooses the target type and action. Tags 0 to 3 map to the
 * cases below, and any other tag casts target to WebViewFragment.
 */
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
          te.i_2.f("this$0", this_);
          MainViewModel shared = this_.getMainViewModel();
          shared.getClass();
          jh.f_2.g(b1.a_2.s(shared), null, 0, new LogoutJob(shared, null), 3);
          return;
        }
      case 1:
        {
          MemberEditFragment this_ = (MemberEditFragment) target;
          int i = MemberEditFragment.FLAG_NONE;
          te.i_2.f("this$0", this_);
          // The editor is closed before the dialog is dismissed.
          this_.closeEditor();
          dialog.dismiss();
          return;
        }
      case 2:
        {
          SettingFragment this_ = (SettingFragment) target;
          int i = SettingFragment.FLAG;
          te.i_2.f("this$0", this_);
          // ErrorObserver is launched before dismissal, in the scope obtained from this_.x().
          jh.f_2.g(a2.e_2.j(this_.x()), null, 0, new ErrorObserver(this_, null), 3);
          dialog.dismiss();
          return;
        }
      case 3:
        {
          QAConfirmFragment this_ = (QAConfirmFragment) target;
          te.i_2.f("this$0", this_);
          // Dismisses before navigating to the my-question page.
          dialog.dismiss();
          int i = QAConfirmFragment.DEFAULT_FLAG;
          int navigateToMyQuestionCode = R.id.pop_up_to_qa_my_question_page;
          BaseViewModel.navigateTo(this_.getViewModel(), navigateToMyQuestionCode, null, null, 6);
          return;
        }
      default:
        {
          WebViewFragment this_ = (WebViewFragment) target;
          te.i_2.f("this$0", this_);
          int i = WebViewFragment.WEB_FLAG;
          this_.finishWeb();
          dialog.dismiss();
          return;
        }
    }
  }
}
