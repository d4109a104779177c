/*
 * When the remote-config task completes, kind 0 builds the splash fragment's policy sentence with
 * one span per policy label. It reads the service and privacy URLs from remoteConfig, formats
 * start_please_read_policies with the two label strings, stores a SpannableString of the result in
 * policyText, puts a ConsultCollector carrying each URL over its label, and shows the text with
 * LinkMovementMethod. If updateInfo is set it then observes the system-version LiveData so
 * ConfirmDialogListener receives each value. A null remoteConfig or binding throws
 * UninitializedPropertyAccessException, and other kinds return at once.
 */
package app.callbacks;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.repository.GetSystemVersionContinuationKt;
import com.miralio.project.selvolor.data.repository.SystemRepository;
import com.miralio.project.selvolor.databinding.FragmentSplashBinding;
import com.miralio.project.selvolor.views.SplashFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Completion listener of the remote-config fetch; kind 0 fills in the splash screen's policy links. */
public final class PolicyLinkListener<T> implements OnCompleteListener<T> {
    /**
     * Only 0 has a handler; every other value returns without touching target.
     */
    public final int kind;
    /**
     * For kind 0 a SplashFragment; its remoteConfig, binding and updateInfo are read and its
     * policyText is replaced.
     */
    public final Object target;

    public PolicyLinkListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<T> task) {
        switch (kind) {
            case 0:
                SplashFragment splashFragment = (SplashFragment) target;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // The task is only checked against null; its success is not read, so the text is
                // built from whatever values remoteConfig currently holds.
                Intrinsics.checkNotNullParameter(task, "it");
                FirebaseRemoteConfig remoteConfig = splashFragment.remoteConfig;
                if (remoteConfig != null) {
                    String asString = remoteConfig.getValue("service_policy_url").asString();
                    Intrinsics.checkNotNullExpressionValue(asString, "remoteConfig[Constants.R\u2026CE_POLICY_URL].asString()");
                    FirebaseRemoteConfig privacyRemoteConfig = splashFragment.remoteConfig;
                    if (privacyRemoteConfig != null) {
                        String asString2 = privacyRemoteConfig.getValue("privacy_policy_url").asString();
                        Intrinsics.checkNotNullExpressionValue(asString2, "remoteConfig[Constants.R\u2026CY_POLICY_URL].asString()");
                        String string = splashFragment.getResources().getString(R.string.text_service_policy);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.text_service_policy)");
                        String string2 = splashFragment.getResources().getString(R.string.text_privacy_policy);
                        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.text_privacy_policy)");
                        // The sentence gets both labels as format arguments, and each span below
                        // is placed by searching string3 for its label.
                        String string3 = splashFragment.getResources().getString(R.string.start_please_read_policies, string, string2);
                        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(\n   \u2026 privacyStr\n            )");
                        splashFragment.policyText = new SpannableString(string3);
                        // indexOf gives the first match from index 0; in the sentence Read Terms
                        // and Privacy the label Terms starts at 5, so its span covers 5 to 10. If
                        // a label is absent the start is -1 and setSpan throws.
                        int serviceStart = StringsKt.indexOf(string3, string, 0, false);
                        ConsultCollector serviceSpan = new ConsultCollector(asString, splashFragment);
                        SpannableString serviceText = splashFragment.policyText;
                        if (serviceText != null) {
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                            // either edge stays outside the span.
                            serviceText.setSpan(serviceSpan, serviceStart, string.length() + serviceStart, 33);
                        }
                        // Also searched from index 0, so if the privacy label text occurs inside
                        // the service label, that first, overlapping match is used.
                        int privacyStart = StringsKt.indexOf(string3, string2, 0, false);
                        ConsultCollector privacySpan = new ConsultCollector(asString2, splashFragment);
                        SpannableString privacyText = splashFragment.policyText;
                        if (privacyText != null) {
                            privacyText.setSpan(privacySpan, privacyStart, string2.length() + privacyStart, 33);
                        }
                        FragmentSplashBinding textBinding = splashFragment.binding;
                        if (textBinding != null) {
                            ((TextView) textBinding.textView).setText(splashFragment.policyText);
                            FragmentSplashBinding linkBinding = splashFragment.binding;
                            if (linkBinding != null) {
                                ((TextView) linkBinding.textView).setMovementMethod(LinkMovementMethod.getInstance());
                                // With no updateInfo, kind 0 ends here after setting the text,
                                // without a version check.
                                if (splashFragment.updateInfo != null) {
                                    SystemRepository repository = splashFragment.getViewModel().getMainRepo();
                                    repository.getClass();
                                    // Values from getSystemVersion reach ConfirmDialogListener
                                    // through ObserverAdapter, observed with the view's lifecycle.
                                    LiveData liveData = GetSystemVersionContinuationKt.getSystemVersion(repository);
                                    LifecycleOwner viewLifecycleOwner = splashFragment.getViewLifecycleOwner();
                                    ConfirmDialogListener function1 = new ConfirmDialogListener(splashFragment);
                                    // Observing with the view lifecycle owner stops deliveries
                                    // once the fragment's view is destroyed.
                                    liveData.observe(viewLifecycleOwner, new ObserverAdapter(function1));
                                    return;
                                }
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // This call always throws, naming the missing field; throw null only
                        // satisfies Java's flow rules.
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
            default:
                return;
        }
    }
}
