/*
 * Suspend block run for each user-info value that a MyAppointmentSubPageFragment observes. invoke
 * builds a fresh instance through create, which stores the value, and then runs the body straight
 * away; the body finishes without suspending. When the value is non-null, the block starts
 * initPageData in the lifecycle scope of the fragment's view, so page data is loaded only once a
 * user is known.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miralio.project.selvolor.data.account.UserInfo;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$observeData$5$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAppointmentSubPageFragment fragment;
    // Holds the value passed to create; it is read only in invokeSuspend.
    public Object userInfo;

    public ObserveUserInfoCoroutine(MyAppointmentSubPageFragment myAppointmentSubPageFragment, Continuation<? super ObserveUserInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        // Each call builds a fresh instance through q and runs it with Unit.INSTANCE as the resume
        // value.
        return ((ObserveUserInfoCoroutine) (Object) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call creates a new instance with the same fragment and a new continuation, so two
        // values never share the userInfo field.
        ObserveUserInfoCoroutine observeUserInfoCoroutine = new ObserveUserInfoCoroutine(this.fragment, (Continuation) continuation);
        observeUserInfoCoroutine.userInfo = obj;
        return (Continuation<Unit>) (Continuation) observeUserInfoCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure result, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        if (((UserInfo) this.userInfo) != null) {
            int i = MyAppointmentSubPageFragment.NO_INDEX;
            MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
            // getViewLifecycleOwner throws if the fragment has no view, so this must run while the
            // view exists. A null user does nothing.
            InitPageDataLambdaKt.initPageData(LifecycleOwnerKt.getLifecycleScope(myAppointmentSubPageFragment.getViewLifecycleOwner()), myAppointmentSubPageFragment);
        }
        return Unit.INSTANCE;
    }
}
