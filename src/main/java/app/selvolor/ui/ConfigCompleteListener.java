/*
 * Reacts to a finished Play services task by reading Firebase Remote Config values and updating a
 * fragment's views, with $kind choosing which of two jobs runs and how first and second are cast.
 * With kind 0, first is a ServiceDetailFragment and second a ButtonPairBinding, and the service
 * and privacy policy URLs read from the fragment's config are wired to the binding's two buttons.
 * With any other kind, first is the config itself and second a SettingFragment, and the
 * min_version and max_version values decide between ViewBindingAdapter.hide and show on the update
 * text view. The task's own result is not read.
 */
package app.selvolor.ui;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import b1.ViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatTextView;

import app.agora.chat.SwitchClickListener;
import app.home.ui.ClickDispatcher;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ServicePolicyBindingBase;
import com.miralio.project.selvolor.views.member.ServiceDetailFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;

public final class ConfigCompleteListener implements OnCompleteListener {

    /**
     * Selects the branch in onComplete: 0 is the policy-button job and every other value the
     * version check.
     */
    public final int $kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored uncast, so a kind that does not match the objects passed fails only
     * later, with a ClassCastException when the task completes.
     */
    public ConfigCompleteListener(Object obj, int i, Object obj2) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.$kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ServiceDetailFragment fragment = (ServiceDetailFragment) obj2;
                ButtonPairBinding binding = (ButtonPairBinding) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(task, "it");
                // remoteConfig is read once per URL, and an unset value throws
                // UninitializedPropertyAccessException before any listener is attached.
                FirebaseRemoteConfig config = fragment.remoteConfig;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                String strC = config.getValue("service_policy_url").asString();
                Intrinsics.checkNotNullExpressionValue(strC, "remoteConfig[Constants.R\u2026CE_POLICY_URL].asString()");
                FirebaseRemoteConfig config2 = fragment.remoteConfig;
                if (config2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                String strC2 = config2.getValue("privacy_policy_url").asString();
                Intrinsics.checkNotNullExpressionValue(strC2, "remoteConfig[Constants.R\u2026CY_POLICY_URL].asString()");
                // rightButton2 gets the service_policy_url string through ClickDispatcher and
                // leftButton2 the privacy_policy_url string through SwitchClickListener; both also
                // get the fragment and the value 6.
                int i3 = 6;
                // The binding holds the privacy policy button first and the service policy button second.
                binding.rightButton2.setOnClickListener(new ClickDispatcher(fragment, i3, strC));
                binding.leftButton2.setOnClickListener(new SwitchClickListener(fragment, i3, strC2));
                break;
            default:
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) obj2;
                SettingFragment settingFragment = (SettingFragment) obj;
                Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Both bounds come from the config passed in as first, not from the fragment's own
                // field.
                long jA = remoteConfig.getValue("min_version").asLong();
                long jA2 = remoteConfig.getValue("max_version").asLong();
                // The text is hidden only when 52 is at least both values: min 40 with max 52
                // hides it, while min 40 with max 53, or min 60 with any max, shows it.
                if (52 >= jA && 52 >= jA2) {
                    // Either branch throws UninitializedPropertyAccessException if the fragment's
                    // binding was never set.
                    ServicePolicyBindingBase settingBinding = settingFragment.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView settingTvUpdateApp = settingBinding.textView;
                    Intrinsics.checkNotNullExpressionValue(settingTvUpdateApp, "binding.settingTvUpdateApp");
                    ViewBindingAdapter.hide(settingTvUpdateApp);
                } else {
                    ServicePolicyBindingBase settingBinding2 = settingFragment.binding;
                    if (settingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView settingTvUpdateApp2 = settingBinding2.textView;
                    Intrinsics.checkNotNullExpressionValue(settingTvUpdateApp2, "binding.settingTvUpdateApp");
                    ViewBindingAdapter.show(settingTvUpdateApp2);
                }
                break;
        }
    }
}
