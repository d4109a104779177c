/*
 * Runs when the task it is registered on completes and, by $kind, either wires two remote-config
 * strings into a service detail fragment's policy views or passes a setting fragment's update text
 * view to one of two b1.a_2 calls. Kind 0 treats first as a ServiceDetailFragment and second as a
 * ServicePolicyBindingBase; every other kind treats first as an xc.c_2 config and second as a
 * SettingFragment.
 */
package app.selvolor.ui;

import androidx.appcompat.widget.AppCompatTextView;

import app.agora.chat.SwitchClickListener;
import app.home.ui.ClickDispatcher;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ServicePolicyBindingBase;
import com.miralio.project.selvolor.views.member.ServiceDetailFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;

public final class ConfigCompleteListener implements h9.e_2 {

    public final int $kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are kept uncast, so a mismatch between kind and object types surfaces as a
     * ClassCastException only inside a.
     */
    public ConfigCompleteListener(Object obj, int i, Object obj2) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void a(h9.j_2 task) {
        int i = this.$kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ServiceDetailFragment fragment = (ServiceDetailFragment) obj2;
                ServicePolicyBindingBase binding = (ServicePolicyBindingBase) obj;
                te.i_2.f("this$0", fragment);
                te.i_2.f("$this_with", binding);
                te.i_2.f("it", task);
                // When the fragment's remoteConfig field is null, te.i_2.l is called and, should
                // it return, throw null raises a NullPointerException, so no listener gets
                // attached.
                xc.c_2 config = fragment.remoteConfig;
                if (config == null) {
                    te.i_2.l("remoteConfig");
                    throw null;
                }
                // The service_policy_url string goes to servicePolicy through ClickDispatcher and
                // the privacy_policy_url string to privacyPolicy through SwitchClickListener, both
                // with the fragment and the value 6.
                String strC = n8.a_2.A(config, "service_policy_url").c();
                te.i_2.e("remoteConfig[Constants.R\u2026CE_POLICY_URL].asString()", strC);
                xc.c_2 config2 = fragment.remoteConfig;
                if (config2 == null) {
                    te.i_2.l("remoteConfig");
                    throw null;
                }
                String strC2 = n8.a_2.A(config2, "privacy_policy_url").c();
                te.i_2.e("remoteConfig[Constants.R\u2026CY_POLICY_URL].asString()", strC2);
                int i3 = 6;
                binding.servicePolicy.setOnClickListener(new ClickDispatcher(fragment, i3, strC));
                binding.privacyPolicy.setOnClickListener(new SwitchClickListener(fragment, i3, strC2));
                break;
            default:
                xc.c_2 remoteConfig = (xc.c_2) obj2;
                SettingFragment settingFragment = (SettingFragment) obj;
                te.i_2.f("$remoteConfig", remoteConfig);
                te.i_2.f("this$0", settingFragment);
                te.i_2.f("it", task);
                // Both values come from the config passed in as first, not from the fragment.
                long jA = n8.a_2.A(remoteConfig, "min_version").a();
                long jA2 = n8.a_2.A(remoteConfig, "max_version").a();
                // The first branch runs only when 52 is at least both values: min 40 with max 52
                // takes it, while max 53 or min 60 takes the second.
                if (52 >= jA && 52 >= jA2) {
                    // A null binding ends the branch here, before either b1.a_2 call, in the same
                    // way as the config checks above.
                    ButtonPairBinding settingBinding = settingFragment.binding;
                    if (settingBinding == null) {
                        te.i_2.l("binding");
                        throw null;
                    }
                    AppCompatTextView settingTvUpdateApp = settingBinding.settingTvUpdateApp;
                    te.i_2.e("binding.settingTvUpdateApp", settingTvUpdateApp);
                    b1.a_2.v(settingTvUpdateApp);
                } else {
                    ButtonPairBinding settingBinding2 = settingFragment.binding;
                    if (settingBinding2 == null) {
                        te.i_2.l("binding");
                        throw null;
                    }
                    AppCompatTextView settingTvUpdateApp2 = settingBinding2.settingTvUpdateApp;
                    te.i_2.e("binding.settingTvUpdateApp", settingTvUpdateApp2);
                    b1.a_2.F(settingTvUpdateApp2);
                }
                break;
        }
    }
}
