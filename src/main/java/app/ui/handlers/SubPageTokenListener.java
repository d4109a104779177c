/*
 * Reloads the appointment sub-page when it receives a page key that equals this fragment's
 * pageKey, starting the load in the view lifecycle scope.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;


public final class SubPageTokenListener extends Lambda implements Function1 {
    public final MyAppointmentSubPageFragment owner;
    public SubPageTokenListener(MyAppointmentSubPageFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object p0) {
        String it = (String) p0;
        MyAppointmentSubPageFragment subPageFragment = this.owner;
        // Reload only when the event targets this page.
        if (Objects.equals(it, subPageFragment.pageKey)) {
            // Objects.equals lets a null key match a null pageKey. getViewLifecycleOwner throws
            // IllegalStateException if the event arrives while the fragment has no view, and the
            // load is cancelled when the view is destroyed.
            InitPageDataLambdaKt.initPageData(LifecycleOwnerKt.getLifecycleScope(subPageFragment.getViewLifecycleOwner()), subPageFragment);
        }
        return Unit.INSTANCE;
    }
}
