/*
 * Handles each value emitted by the daily sign-in flow: a non-null value refreshes the member view
 * model and then shows a short toast containing that value, while a null value does nothing.
 */
package app.selvolor.ui;

import kotlin.ResultKt;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.MemberFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a MemberFragment collector. Each emitted count of points a sign-in added gets its own
 * instance via create.
 */
@DebugMetadata(c = "com.miralio.project.selvolor.views.member.MemberFragment$setListener$2$1$1", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class DailySignInToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MemberFragment fragment;

    // An instance built with a null completion serves only as a template; create copies its
    // fragment into a fresh instance for each value.
    public DailySignInToastCollector(MemberFragment memberFragment, Continuation completion) {
        super(2, completion);
        this.fragment = memberFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Casts the emitted value to Integer, so any other type throws ClassCastException, then
        // runs the body at once with Unit as the resume value.
        return ((DailySignInToastCollector) (Object) create((Integer) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        DailySignInToastCollector collector = new DailySignInToastCollector(this.fragment, completion);
        collector.signInDays = p0;
        return (Continuation<Unit>) (Continuation) collector;
    }

    public Object signInDays;

    @Override
    public final Object invokeSuspend(Object args) {
        // Rethrows only when the resume value carries a failure; calls through invoke pass Unit,
        // so they do not throw here.
        ResultKt.throwOnFailure(args);
        Integer signInDays = (Integer) this.signInDays;
        // The refresh is issued before the toast, and requireContext throws IllegalStateException
        // if the fragment is no longer attached.
        if (signInDays != null) {
            MemberFragment memberFragment = this.fragment;
            memberFragment.getViewModel().refresh();
            // The points gained are the string's only format argument. Duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(memberFragment.requireContext(), memberFragment.getResources().getString(R.string.member_toast_daily_sign_in, new Object[]{signInDays}), 0).show();
        }
        return Unit.INSTANCE;
    }
}
