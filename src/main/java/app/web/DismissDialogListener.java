/*
 * Dialog click listener that dismisses the dialog, whichever button reported the click.
 */
package app.web;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /** 点击后关闭弹窗 */

    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
