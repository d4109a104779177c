/*
 * For kind 0, builds the splash screen's policy sentence and attaches a span per policy label. It
 * takes two strings from the fragment's remoteConfig under the keys service_policy_url and
 * privacy_policy_url, formats start_please_read_policies with the two label texts, stores the
 * result in policyText, places a ConsultCollector carrying each URL over its label, and shows it
 * in the binding's textView with LinkMovementMethod. When updateInfo is set it then hands an
 * ObserverAdapter around ConfirmDialogListener to a LiveData wrapping
 * GetSystemVersionContinuation. Any other kind works on a hc.k0_2.a_2 target instead.
 */
package app.callbacks;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.repository.GetSystemVersionContinuation;
import com.miralio.project.selvolor.data.repository.SystemRepository;
import com.miralio.project.selvolor.views.SplashFragment;

import app.ui.binding.GuidelineHolder;
import h9.e_2;
import h9.j_2;
import xc.c_2;

/** Completion listener; kind 0 fills in the splash screen's policy links. */
public final class PolicyLinkListener implements e_2 {
    /**
     * 0 selects the splash handler; every other value runs the default branch.
     */
    public final int kind;
    /**
     * A SplashFragment for kind 0; for any other kind it must be a hc.k0_2.a_2, or the default
     * branch fails at its cast.
     */
    public final Object target;

    public PolicyLinkListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(j_2 task) {
        switch (kind) {
            case 0:
                SplashFragment splashFragment = (SplashFragment) target;
                te.i_2.f("this$0", splashFragment);
                te.i_2.f("it", task);
                c_2 remoteConfig = splashFragment.remoteConfig;
                if (remoteConfig != null) {
                    String asString = n8.a_2.A(remoteConfig, "service_policy_url").c();
                    te.i_2.e("remoteConfig[Constants.R\u2026CE_POLICY_URL].asString()", asString);
                    c_2 privacyRemoteConfig = splashFragment.remoteConfig;
                    if (privacyRemoteConfig != null) {
                        String asString2 = n8.a_2.A(privacyRemoteConfig, "privacy_policy_url").c();
                        te.i_2.e("remoteConfig[Constants.R\u2026CY_POLICY_URL].asString()", asString2);
                        String string = splashFragment.t().getString(R.string.text_service_policy);
                        te.i_2.e("resources.getString(R.string.text_service_policy)", string);
                        String string2 = splashFragment.t().getString(R.string.text_privacy_policy);
                        te.i_2.e("resources.getString(R.string.text_privacy_policy)", string2);
                        // Both labels go in as format arguments, and each span below is placed at
                        // the start position found for its label in this sentence.
                        String string3 = splashFragment.t().getString(R.string.start_please_read_policies, string, string2);
                        te.i_2.e("resources.getString(\n   \u2026 privacyStr\n            )", string3);
                        splashFragment.policyText = new SpannableString(string3);
                        int serviceStart = hh.n.X0(string3, string, 0, false, 6);
                        ConsultCollector serviceSpan = new ConsultCollector(asString, splashFragment);
                        SpannableString serviceText = splashFragment.policyText;
                        if (serviceText != null) {
                            // The span runs from start to start plus label length, so a start of 5
                            // and a 5-character label cover indices 5 to 10; flag 33 is
                            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            serviceText.setSpan(serviceSpan, serviceStart, string.length() + serviceStart, 33);
                        }
                        int privacyStart = hh.n.X0(string3, string2, 0, false, 6);
                        ConsultCollector privacySpan = new ConsultCollector(asString2, splashFragment);
                        SpannableString privacyText = splashFragment.policyText;
                        if (privacyText != null) {
                            privacyText.setSpan(privacySpan, privacyStart, string2.length() + privacyStart, 33);
                        }
                        GuidelineHolder textBinding = splashFragment.binding;
                        if (textBinding != null) {
                            ((TextView) textBinding.textView).setText(splashFragment.policyText);
                            GuidelineHolder linkBinding = splashFragment.binding;
                            if (linkBinding != null) {
                                ((TextView) linkBinding.textView).setMovementMethod(LinkMovementMethod.getInstance());
                                // With no updateInfo, kind 0 ends after setting the text, without
                                // observing anything.
                                if (splashFragment.updateInfo != null) {
                                    SystemRepository repository = splashFragment.getViewModel().mainRepo;
                                    repository.getClass();
                                    GetSystemVersionContinuation getSystemVersion = new GetSystemVersionContinuation(repository, null);
                                    ke.h_2 emptyCoroutineContext = ke.h_2.v;
                                    LiveData liveData = new androidx.lifecycle.j_2<>(emptyCoroutineContext, 5000L, getSystemVersion);
                                    androidx.fragment.app.r0_2 viewLifecycleOwner = splashFragment.x();
                                    ConfirmDialogListener function1 = new ConfirmDialogListener(splashFragment);
                                    // Each value delivered to the ObserverAdapter is passed on to
                                    // ConfirmDialogListener for the splash fragment.
                                    liveData.d(viewLifecycleOwner, new ObserverAdapter(function1));
                                    return;
                                }
                                return;
                            } else {
                                // A missing binding or remoteConfig always ends kind 0 with an
                                // exception, since each call here is followed by throw null.
                                te.i_2.l("binding");
                                throw null;
                            }
                        } else {
                            te.i_2.l("binding");
                            throw null;
                        }
                    } else {
                        te.i_2.l("remoteConfig");
                        throw null;
                    }
                } else {
                    te.i_2.l("remoteConfig");
                    throw null;
                }
            default:
                hc.k0_2.a_2 holder = (hc.k0_2.a_2) target;
                holder.b.d(null);
                return;
        }
    }
}
