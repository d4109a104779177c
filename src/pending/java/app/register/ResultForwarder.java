package app.register;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import functions.Function1;

import runtime.Intrinsics;

import tasks.ResultCallback;
import tasks.SuccessListener;

/**
 * Forwards a success result. Kind 0 passes it to a Function1 and any other kind to a
 * ResultCallback; the target must match the kind or the cast fails.
 */
public final class ResultForwarder implements SuccessListener {
    public final int kind;
    public final Object target;

    public ResultForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                int i2 = RegisterInfoFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter("$tmp0", function1);
                function1.invoke(obj);
                return;
            default:
                ((ResultCallback) obj2).onResult(obj);
                return;
        }
    }
}
