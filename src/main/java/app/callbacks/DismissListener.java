/*
 * Dialog button handler whose every branch, for any tag, just dismisses the dialog; the tag is
 * stored but has no effect on the result.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.MainActivity;

public final class DismissListener implements DialogInterface.OnClickListener {

  public final int tag;

  public DismissListener(int tag) {
    this.tag = tag;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Tags 0 to 3 and the default are separate cases only in form; each ends in one dismiss call.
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
        dialog.dismiss();
        return;
      default:
        {
          dialog.dismiss();
          return;
        }
    }
  }
}
