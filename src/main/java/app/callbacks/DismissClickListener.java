/*
 * Dialog button handler that only dismisses the dialog it is attached to; every tag, including
 * unknown ones, takes the same path, so the tag never changes the outcome.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  public final int tag;

  public DismissClickListener(int tag) {
    this.tag = tag;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // LoginRequestCollector uses tag 0 for its Cancel button, which therefore just closes the
    // login-request dialog.
    switch (tag) {
      case 0:
        {
          int i = MainActivity.ZERO_INDEX;
          dialog.dismiss();
          return;
        }
      case 1:
        {
          dialog.dismiss();
          return;
        }
      case 2:
        {
          dialog.dismiss();
          return;
        }
      case 3:
        {
          dialog.dismiss();
          return;
        }
      case 4:
        {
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
