package app.callbacks;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.MainActivity;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;
import com.miralio.project.selvolor.views.question.MyQAFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

/**
 * Every tag, including unknown ones, only dismisses the dialog. The constant read in each case
 * does not change what happens.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

  public final int tag;

  public DismissClickListener(int tag) {
    this.tag = tag;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (tag) {
      case 0:
        {
          int i = MainActivity.ZERO_INDEX;
          dialog.dismiss();
          return;
        }
      case 1:
        {
          int i = MemberEditFragment.FLAG_NONE;
          dialog.dismiss();
          return;
        }
      case 2:
        {
          int i = SettingFragment.FLAG;
          dialog.dismiss();
          return;
        }
      case 3:
        {
          int i = MyQAFragment.DEFAULT_FLAG;
          dialog.dismiss();
          return;
        }
      case 4:
        {
          int i = QAReplyFragment.DEFAULT_FLAG;
          dialog.dismiss();
          return;
        }
      case 5:
        dialog.dismiss();
        return;
      default:
        dialog.dismiss();
        return;
    }
  }
}
