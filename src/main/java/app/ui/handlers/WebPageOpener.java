/*
 * Two-argument callback for a MyAppointmentSubPageFragment that opens a web page. It puts the
 * first argument into a Bundle under "webPath" and asks the fragment's view model to move to the
 * go_web_page destination with that bundle.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;
import com.miralio.project.selvolor.R;
import androidx.core.os.BundleKt;

public final class WebPageOpener extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final MyAppointmentSubPageFragment fragment;

    public WebPageOpener(MyAppointmentSubPageFragment myAppointmentSubPageFragment) {
        super(2);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Unit invoke(String obj, String obj2) {
        String str3 = obj;
        String teacherAvatar = obj2;
        // A null page URL throws here and never reaches the bundle.
        Intrinsics.checkNotNullParameter(str3, "pageUrl");
        Bundle bundleOf = BundleKt.bundleOf(new Pair[]{new Pair<>("webPath", str3)});
        int i = MyAppointmentSubPageFragment.NO_INDEX;
        // The view model receives the destination id together with the bundle.
        this.fragment.getViewModel().setPage(R.id.go_web_page, bundleOf);
        return Unit.INSTANCE;
    }
}
