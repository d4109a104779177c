package app.ui.handlers;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;
import com.miralio.project.selvolor.R.IdResources;

/**
 * Two-argument callback that receives a page URL and a teacher avatar.
 */
public final class WebPageOpener extends te.j_2 implements se.p_2 {
    public final MyAppointmentSubPageFragment fragment;

    public WebPageOpener(MyAppointmentSubPageFragment myAppointmentSubPageFragment) {
        super(2);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        String str3 = (String) obj;
        String teacherAvatar = (String) obj2;
        te.i_2.f("pageUrl", str3);
        Bundle bundleOf = ab.m0_2.l(new ge.g_2<>("webPath", str3));
        int i = MyAppointmentSubPageFragment.NO_INDEX;
        // Opens the go_web_page destination with the URL under "webPath".
        BaseViewModel.setPage(this.fragment.getViewModel(), IdResources.go_web_page, bundleOf, null, 4);
        return ge.m_2.a;
    }
}
