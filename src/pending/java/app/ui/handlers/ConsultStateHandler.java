package app.ui.handlers;

import com.miralio.project.selvolor.viewmodels.ConsultViewModel;

import app.selvolor.coroutines.FetchTeachersForBanner;
import app.ui.binding.BannerBinding;

/**
 * Handles a (page key, count) pair: the banner is shown only when the count for this page is 0.
 */
public final class ConsultStateHandler extends te.j_2 implements se.l_2 {
    public final MyAppointmentSubPageFragment fragment;

    public ConsultStateHandler(MyAppointmentSubPageFragment myAppointmentSubPageFragment) {
        super(1);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Object b(Object obj) {
        ge.g_2 pair2 = (ge.g_2) obj;
        Object first = pair2.v;
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
        // Pairs for other pages leave visibility alone but still reach the fetch below.
        if (te.i_2.a(first, myAppointmentSubPageFragment.pageKey)) {
            BannerBinding bannerBinding = myAppointmentSubPageFragment.binding;
            if (bannerBinding != null) {
                bannerBinding.setVisible(((Number) pair2.w).intValue() == 0);
            } else {
                te.i_2.l("binding");
                throw null;
            }
        }
        BannerBinding bannerBinding2 = myAppointmentSubPageFragment.binding;
        if (bannerBinding2 == null) {
            te.i_2.l("binding");
            throw null;
        }
        // Runs on every pair, so while the banner is visible each event starts a new teacher
        // fetch.
        if (te.i_2.a(bannerBinding2.visible, Boolean.TRUE)) {
            ConsultViewModel viewModel = myAppointmentSubPageFragment.getViewModel();
            viewModel.getClass();
            jh.f_2.g(b1.a_2.s(viewModel), null, 0, new FetchTeachersForBanner(viewModel, null), 3);
        }
        return ge.m_2.a;
    }
}
