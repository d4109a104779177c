/*
 * Collects emitted lists of teacher banners for a MyAppointmentSubPageFragment. A non-empty list
 * is stored in the fragment's footer adapter, and that adapter is then set on the banner view. An
 * empty list instead switches the banner's ViewSwitcher to its second child. The fragment's
 * binding must be set before any emission, or either branch throws.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.widget.ViewSwitcher;

import app.home.ui.TeacherBannerAdapter;
import app.ui.binding.BannerBinding;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class DisplaySwitcherCollector<T> implements FlowCollector<Object> {
    public final MyAppointmentSubPageFragment fragment;

    public DisplaySwitcherCollector(MyAppointmentSubPageFragment myAppointmentSubPageFragment) {
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Object emit(Object t10, Continuation<? super Unit> continuation) {
        List list = (List) t10;
        boolean z10 = !list.isEmpty();
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
        if (z10) {
            TeacherBannerAdapter teacherBannerAdapter = myAppointmentSubPageFragment.getFooterAdapter();
            teacherBannerAdapter.getClass();
            // banners is assigned before setAdapter, so the view binds against the new list. The
            // field keeps a reference to the emitted list.
            teacherBannerAdapter.banners = list;
            BannerBinding bannerBinding = myAppointmentSubPageFragment.binding;
            if (bannerBinding != null) {
                // The footer adapter is read a second time here, and that same adapter is attached
                // to the banner.
                TeacherBannerAdapter teacherBannerAdapter2 = myAppointmentSubPageFragment.getFooterAdapter();
                bannerBinding.banner.setAdapter(teacherBannerAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            BannerBinding bannerBinding2 = myAppointmentSubPageFragment.binding;
            // setDisplayedChild(1) shows the switcher's second child, since indices count from
            // zero.
            if (bannerBinding2 != null) {
                ((ViewSwitcher) bannerBinding2.banner).setDisplayedChild(1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
