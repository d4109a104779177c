package app.register;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import core.Unit;

import jh.BuildersKt;

import lifecycleutils.LifecycleOwnerKt;

import functions.Function1;

import runtime.Lambda;

/**
 * Receives a string and starts the submit coroutine, passing along the captured text and userId.
 */
public final class SubmitUserAction extends Lambda implements Function1 {
    public final RegisterInfoFragment fragment;
    public final String text;
    public final Long userId;

    public SubmitUserAction(RegisterInfoFragment registerInfoFragment, String str, Long l) {
        super(1);
        this.fragment = registerInfoFragment;
        this.text = str;
        this.userId = l;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // getViewLifecycleOwner throws if the fragment has no view, so this must run while the
        // view exists.
        BuildersKt.launch(LifecycleOwnerKt.scopeOf(this.fragment.getViewLifecycleOwner()), null, 0, new SubmitUserCoroutine(null, this.fragment, this.text, this.userId, str), 3);
        return Unit.INSTANCE;
    }
}
