package app.selvolor.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Success listener picked by kind: 0 hands the result to the function given as target.
 */
public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessCallback(int type, Object obj) {
        kind = type;
        target = obj;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (kind) {
            case 0:
                Function1 callback = (Function1) target;

                int i = MemberEditFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // kind 0 forwards the result unchanged to the stored function.
                callback.invoke(response);
                break;
            default:
                // The other kinds were library listeners (FirebaseUI email-link sign-in, Firebase
                // Performance remote config) with no public counterpart here; they do nothing.
                break;
        }
    }
}
