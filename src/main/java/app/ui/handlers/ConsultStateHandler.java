/*
 * Reacts to a pair of page key and count for a MyAppointmentSubPageFragment. When the key equals
 * the fragment's pageKey, the banner is made visible only if the count is zero; any other key
 * leaves visibility as it was. Afterwards, whenever the banner's visible flag is true, it launches
 * fetchTeachersForBanner in the view model's scope. So a visible banner fetches again on every
 * pair received, whatever its key.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;

import com.miralio.project.selvolor.viewmodels.ConsultViewModel;

import app.selvolor.coroutines.FetchTeachersForBannerKt;
import app.ui.binding.BannerBinding;

public final class ConsultStateHandler extends Lambda implements Function1 {
    public final MyAppointmentSubPageFragment fragment;

    public ConsultStateHandler(MyAppointmentSubPageFragment myAppointmentSubPageFragment) {
        super(1);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair2 = (Pair) obj;
        Object first = pair2.getFirst();
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
        if (Intrinsics.areEqual(first, myAppointmentSubPageFragment.pageKey)) {
            BannerBinding bannerBinding = myAppointmentSubPageFragment.binding;
            if (bannerBinding != null) {
                // The second element must be a Number. For example, the matching key with 0 shows
                // the banner, while the matching key with 3 hides it.
                bannerBinding.setVisible(((Number) pair2.getSecond()).intValue() == 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The binding is needed even for pairs with other keys, because the visibility check below
        // reads it.
        BannerBinding bannerBinding2 = myAppointmentSubPageFragment.binding;
        if (bannerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Comparing with Boolean.TRUE treats a null visible flag as not visible, so no fetch
        // starts.
        if (Intrinsics.areEqual(bannerBinding2.visible, Boolean.TRUE)) {
            ConsultViewModel viewModel = myAppointmentSubPageFragment.getViewModel();
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchTeachersForBannerKt.fetchTeachersForBanner(viewModel, continuation));
        }
        return Unit.INSTANCE;
    }
}
