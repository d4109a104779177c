/*
 * Loads the rooms of an emitted ConsultInfo into the rate-setting adapter. invoke creates a fresh
 * instance holding the value and runs invokeSuspend at once. The body replaces the adapter's items
 * and rebuilds selectedStates with one all-true Triple per room. This keeps both lists the same
 * length, which RateSettingSubmitLambda relies on when it checks the rows.
 */
package app.selvolor.ui;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.RateSettingFragment;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
        c = "com.miralio.project.selvolor.views.member.RateSettingFragment$onViewCreated$4$1",
        f = "RateSettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RateSettingConsultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The ConsultInfo that create stores; it may be null.
    public Object value;

    public final RateSettingFragment fragment;

    public RateSettingConsultSuspend(RateSettingFragment fragment, Continuation<? super RateSettingConsultSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object consultInfo, Object continuation) {
        return ((RateSettingConsultSuspend) (Object) this.create((ConsultInfo) consultInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RateSettingConsultSuspend suspend = new RateSettingConsultSuspend(this.fragment, (Continuation) continuation);
        suspend.value = value;
        return (Continuation<Unit>) (Continuation) suspend;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        ConsultInfo consultInfo = (ConsultInfo) this.value;

        // A null ConsultInfo or a null room list leaves the adapter's items and states as they
        // were.
        if (consultInfo != null) {
            List<ConsultInfo> list = consultInfo.getRooms();

            if (list != null) {
                int flag = RateSettingFragment.DEFAULT_INDEX;

                ConsultAdapter adapter = this.fragment.getAdapter();

                adapter.items = list;
                ArrayList stateList = adapter.selectedStates;
                // Cleared before refilling so the checks of earlier rows do not survive. For 3
                // rooms the list ends as three Triples of (true, true, true); an empty room list
                // leaves it empty.
                stateList.clear();
                int size = list.size();
                for (int i = 0; i < size; ++i) {
                    stateList.add(new Triple(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE));
                }

                // Every row is redrawn, since the whole list was swapped.
                adapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }

}
