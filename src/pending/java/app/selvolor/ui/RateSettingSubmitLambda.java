package app.selvolor.ui;

import android.widget.Toast;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.RateSettingFragment;

import java.util.Iterator;

/**
 * Submits updateObj only when all three flags of every row are true. Otherwise it shows a short
 * toast.
 */
public final class RateSettingSubmitLambda extends te.j_2 implements se.l_2 {
    public final RateSettingFragment fragment;

    public RateSettingSubmitLambda(RateSettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ConsultInfo updateObj = (ConsultInfo) o;
        te.i_2.f("updateObj", updateObj);
        int flag = RateSettingFragment.DEFAULT_INDEX;
        RateSettingFragment fragment = this.fragment;

        // Look for the first row whose three checks are not all valid.
        Iterator iterator = fragment.getAdapter().selectedStates.iterator();
        Object invalidState;
        ge.k_2 states;
        // The loop stops at the first row with a false flag. An empty state list counts as valid
        // and submits.
        do {
            if (!iterator.hasNext()) {
                invalidState = null;
                break;
            }
            invalidState = iterator.next();
            states = (ge.k_2) invalidState;
        } while (((Boolean) states.v).booleanValue() && ((Boolean) states.w).booleanValue() && ((Boolean) states.x).booleanValue());

        if (invalidState == null) {
            // ObserverAdapter is started for the view lifecycle owner together with updateObj.
            jh.f_2.g(a2.e_2.j(fragment.getViewLifecycleOwner()), null, 0, new ObserverAdapter(null, fragment, updateObj), 3);
        } else {
            Toast.makeText(fragment.requireContext(), "有資料不符需求", 0).show();
        }

        return ge.m_2.a;
    }

}
