package app.selvolor.ui;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Failure listener picked by kind: 0 reports a failed avatar upload on the member editor.
 */
public final class FailureCallback implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureCallback(int type, Object obj) {
        kind = type;
        target = obj;
    }

    @Override
    public final void onFailure(Exception response) {
        switch (kind) {
            case 0:
                MemberEditFragment fragment = (MemberEditFragment) target;
                int i = MemberEditFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(response, "it");
                // Shows a short toast first, then clears the progress state, so a failed upload
                // never leaves progress showing.
                Toast toast = Toast.makeText(fragment.requireContext(), "upload fail", Toast.LENGTH_SHORT);
                toast.show();
                fragment.getViewModel().showProgress(false);
                break;
            default:
                // The other kinds were library listeners (FirebaseUI sign-in handlers, Firebase
                // Performance remote config) with no public counterpart here; they do nothing.
                break;
        }
    }
}
