/*
 * Coroutine body that sets each received Horoscope on the MemberFragment's ProfileHeaderBinding.
 * create builds a fresh instance per value, carrying over the fragment and storing the value in
 * horoscope, and invokeSuspend then applies that value to the binding.
 */
package app.selvolor.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.views.member.MemberFragment;

import app.ui.binding.ProfileHeaderBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.member.MemberFragment$observerData$3$1", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class MemberHoroscopeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MemberFragment fragment;

    public MemberHoroscopeCollector(MemberFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any value that is not a Horoscope throws ClassCastException here; the body then runs at
        // once with Unit as the resume value.
        return ((MemberHoroscopeCollector) (Object) create((Horoscope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        MemberHoroscopeCollector collector = new MemberHoroscopeCollector(this.fragment, completion);
        collector.horoscope = p0;
        return (Continuation<Unit>) (Continuation) collector;
    }

    public Object horoscope;

    @Override
    public final Object invokeSuspend(Object args) {
        // Throws only for a failure resume value, which invoke does not pass.
        ResultKt.throwOnFailure(args);
        Horoscope horoscope = (Horoscope) this.horoscope;
        // An unset binding throws UninitializedPropertyAccessException, so a value arriving before
        // the binding exists fails instead of being dropped.
        ProfileHeaderBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setHoroscope(horoscope);
        return Unit.INSTANCE;
    }
}
