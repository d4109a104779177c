/*
 * Handles clicks on a SettingFragment's items with $kind choosing the action: kind 0 navigates to
 * the service detail page through the fragment's view model, and any other kind passes the
 * fragment to ToastHelper.show.
 */
package app.selvolor.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.image.ToastHelper;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.SettingFragment;

public final class SettingItemClickListener implements View.OnClickListener {

    /**
     * Every value other than 0 takes the default branch, so 1 and 7 behave alike.
     */
    public final int $kind;
    public final SettingFragment fragment;

    public SettingItemClickListener(SettingFragment settingFragment, int i) {
        this.$kind = i;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.$kind;
        SettingFragment settingFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                settingFragment.getViewModel().setPage(R.id.go_member_service_detail);
                break;
            default:
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                ToastHelper.show(settingFragment);
                break;
        }
    }
}
