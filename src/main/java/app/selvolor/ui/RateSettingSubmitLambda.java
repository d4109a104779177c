/*
 * Submits the rate settings. invoke scans the adapter's row states and starts the update only when
 * every row is valid. Otherwise it shows a fixed toast, and nothing is sent.
 */
package app.selvolor.ui;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.selvolor.coroutines.UpdateTeacherProductsFlowKt;
import util.CollectFlow;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.RateSettingFragment;

import java.util.Iterator;

public final class RateSettingSubmitLambda extends Lambda implements Function1 {
    public final RateSettingFragment fragment;

    public RateSettingSubmitLambda(RateSettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ConsultInfo updateObj = (ConsultInfo) o;
        // updateObj must not be null; this check throws before any row is examined.
        Intrinsics.checkNotNullParameter(updateObj, "updateObj");
        int flag = RateSettingFragment.DEFAULT_INDEX;
        RateSettingFragment fragment = this.fragment;

        // Look for the first row whose three checks are not all valid.
        Iterator iterator = fragment.getAdapter().selectedStates.iterator();
        Object invalidState;
        Triple states;
        // The loop stops on the first Triple with any false part and leaves that Triple in
        // invalidState. When every Triple is all true, or the list is empty, invalidState ends as
        // null. Example: for [(true,true,true),(true,false,true)] the loop stops at the second
        // entry, and the toast is shown.
        do {
            if (!iterator.hasNext()) {
                invalidState = null;
                break;
            }
            invalidState = iterator.next();
            states = (Triple) invalidState;
        } while (((Boolean) states.getFirst()).booleanValue() && ((Boolean) states.getSecond()).booleanValue() && ((Boolean) states.getThird()).booleanValue());

        if (invalidState == null) {
            // The update is started for the view lifecycle owner with updateObj; its result goes to
            // RateSettingToggleSuspend.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CollectFlow.collectFlow(UpdateTeacherProductsFlowKt.updateTeacherProductsFlow(fragment.getViewModel(), updateObj), new RateSettingToggleSuspend(fragment, null), continuation));
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), "有資料不符需求", 0).show();
        }

        return Unit.INSTANCE;
    }

}
