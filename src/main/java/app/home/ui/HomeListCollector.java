/*
 * Fills the home banner from emitted lists. A non-empty list becomes the teacher banner adapter's
 * content and the adapter is attached to the banner view. An empty list switches the banner's
 * ViewSwitcher to its second child.
 */
package app.home.ui;

import android.widget.ViewSwitcher;

import com.miralio.project.selvolor.views.home.HomeFragment;

import java.util.List;

import app.ui.binding.UserCenterBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeListCollector<T> implements FlowCollector {
    public final HomeFragment $this_observeData$inlined;

    public HomeListCollector(HomeFragment homeFragment) {
        this.$this_observeData$inlined = homeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // This reads the adapter lazily through getValue(). Both reads return the same instance,
        // so the banners set here are the ones the attached adapter shows.
        if (!list.isEmpty()) {
            TeacherBannerAdapter teacherBannerAdapter = (TeacherBannerAdapter) this.$this_observeData$inlined.teacherBannerAdapter.getValue();
            teacherBannerAdapter.banners = list;
            UserCenterBinding binding = this.$this_observeData$inlined.binding;
            // The binding is checked only after the banners are assigned. A missing binding throws
            // an uninitialized-property error, but the adapter has already been updated.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TeacherBannerAdapter teacherBannerAdapter2 = (TeacherBannerAdapter) this.$this_observeData$inlined.teacherBannerAdapter.getValue();
            // The adapter is attached after its banners list is replaced. The view therefore reads
            // the new list when it binds.
            binding.banner2.setAdapter(teacherBannerAdapter2);
        } else {
            UserCenterBinding binding2 = this.$this_observeData$inlined.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Child 1 replaces the banner when the list has no entries. For example, an empty list
            // never touches the adapter and only flips the switcher.
            ViewSwitcher switcher = (ViewSwitcher) binding2.banner2.getBinding().bannerSwitcher;
            switcher.setDisplayedChild(1);
        }
        return Unit.INSTANCE;
    }
}
