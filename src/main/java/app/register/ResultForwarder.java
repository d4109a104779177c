package app.register;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Forwards a success result. Kind 0 passes it to a Function1 and any other kind to another
 * OnSuccessListener; the target must match the kind or the cast fails.
 */
public final class ResultForwarder implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public ResultForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                int i2 = RegisterInfoFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                ((OnSuccessListener) obj2).onSuccess(obj);
                return;
        }
    }
}
