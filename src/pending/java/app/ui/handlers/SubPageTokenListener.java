package app.ui.handlers;

import java.util.Objects;

import adapters.BaseViewHolder;
import core.UnitValue;
import functions.Action1;
import launching.Launcher;
import runtime.LambdaBase;

public final class SubPageTokenListener extends LambdaBase implements Action1 {
    public final MyAppointmentSubPageFragment owner;
    public SubPageTokenListener(MyAppointmentSubPageFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object p0) {
        String it = (String) p0;
        MyAppointmentSubPageFragment subPageFragment = this.owner;
        // Reload only when the event targets this page.
        if (Objects.equals(it, subPageFragment.pageKey)) {
            // Every match launches a new load; repeated events are not merged.
            Launcher.launch(BaseViewHolder.lifecycleScope(subPageFragment.x()), null, 0, new InitPageDataLambda(subPageFragment, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
