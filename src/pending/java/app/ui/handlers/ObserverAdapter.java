package app.ui.handlers;

import app.billing.fragments.BillingFragment;
import com.miralio.project.selvolor.views.home.CategoryFragment;
import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Every kind forwards the value unchanged to function. Kind only changes which fragment constant
 * is read first.
 */
public final class ObserverAdapter implements androidx.lifecycle.g0_2 {
    public final int kind;
    public final se.l_2 function;

    public ObserverAdapter(int kind, se.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void i(Object obj) {
        // The branches are identical apart from the constant read. A new kind falls into default
        // and behaves the same way.
        switch (this.kind) {
            case 0: {
                se.l_2 function1 = this.function;
                int i = MyAppointmentSubPageFragment.NO_INDEX;
                te.i_2.f("$tmp0", function1);
                function1.b(obj);
                return;
            }
            case 1: {
                se.l_2 function12 = this.function;
                int i2 = BillingFragment.DEFAULT_FLAG;
                te.i_2.f("$tmp0", function12);
                function12.b(obj);
                return;
            }
            case 2: {
                se.l_2 function13 = this.function;
                int i3 = CategoryFragment.INITIAL_VALUE;
                te.i_2.f("$tmp0", function13);
                function13.b(obj);
                return;
            }
            default: {
                se.l_2 function14 = this.function;
                int i4 = MemberEditFragment.FLAG_NONE;
                te.i_2.f("$tmp0", function14);
                function14.b(obj);
                return;
            }
        }
    }
}
