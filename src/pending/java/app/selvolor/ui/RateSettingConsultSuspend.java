package app.selvolor.ui;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.RateSettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the received ConsultInfo's rooms into the adapter and resets every row's three flags to
 * true.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.member.RateSettingFragment$onViewCreated$4$1",
        f = "RateSettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RateSettingConsultSuspend extends me.i_2 implements se.p_2 {
    public Object value;

    public final RateSettingFragment fragment;

    public RateSettingConsultSuspend(RateSettingFragment fragment, ke.d<? super RateSettingConsultSuspend> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object consultInfo, Object continuation) {
        return ((RateSettingConsultSuspend) (Object) this.q((ConsultInfo) consultInfo, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> continuation) {
        RateSettingConsultSuspend suspend = new RateSettingConsultSuspend(this.fragment, (ke.d) continuation);
        suspend.value = value;
        return (ke.d<ge.m_2>) (ke.d) suspend;
    }

    @Override
    public final Object v(Object o) {
        c9.w.v0(o);
        ConsultInfo consultInfo = (ConsultInfo) this.value;

        // A null ConsultInfo or a null getRooms() leaves the adapter's items and states as they
        // were.
        if (consultInfo != null) {
            List<ConsultInfo> list = consultInfo.getRooms();

            if (list != null) {
                int flag = RateSettingFragment.DEFAULT_INDEX;

                ConsultAdapter adapter = this.fragment.getAdapter();

                adapter.items = list;
                ArrayList stateList = adapter.selectedStates;
                // States are rebuilt with one entry per room, so the submit check lines up index
                // for index. For example, 3 rooms give 3 triples of true.
                stateList.clear();
                int size = list.size();
                for (int i = 0; i < size; ++i) {
                    stateList.add(new ge.k_2(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE));
                }

                // Uses a full refresh because both the items and the states were replaced.
                adapter.notifyDataSetChanged();
            }
        }

        return ge.m_2.a;
    }

}
