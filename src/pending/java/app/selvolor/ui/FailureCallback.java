/*
 * Failure listener whose integer kind, fixed at construction, picks how the exception is routed to
 * the target object.
 */
package app.selvolor.ui;

import android.widget.Toast;

import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class FailureCallback implements h9.f_2 {
    public final int kind;
    public final Object target;

    public FailureCallback(int type, Object obj) {
        kind = type;
        target = obj;
    }

    @Override
    public final void d(Exception response) {
        switch (kind) {
            // Kinds 1 to 3 differ only in the target's type; each passes the exception through
            // q4.f_2.a and then to the target's h.
            case 3:
                ((c5.i_2) target).h(q4.f_2.a(response));
                break;
            case 2:
                ((b5.i_2) target).h(q4.f_2.a(response));
                break;
            case 1:
                ((b5.g_2) target).h(q4.f_2.a(response));
                break;
            // Kind 0 expects a MemberEditFragment: it shows a short upload failure message and
            // sets showProgress to false.
            case 0:
                MemberEditFragment fragment = (MemberEditFragment) target;
                int i = MemberEditFragment.FLAG_NONE;
                te.i_2.f("this$0", fragment);
                te.i_2.f("it", response);
                Toast toast = Toast.makeText(fragment.b0(), "upload fail", Toast.LENGTH_SHORT);
                toast.show();
                fragment.getViewModel().showProgress(false);
                break;
            default:
                // Any other kind treats the target as a RemoteConfigManager and hands it the
                // exception.
                RemoteConfigManager.b((RemoteConfigManager) target, response);
        }
    }
}
