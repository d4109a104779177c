package app.agora.chat;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.views.SplashFragment;
import com.miralio.project.selvolor.views.member.RateSettingFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;

import app.selvolor.ui.SettingObserver;
import app.ui.image.ToastHelper;

/**
 * Dialog button listener shared by several screens; {@code kind} selects the action.
 */
public final class SwitchDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object owner;

    /**
     * Here kind comes before owner, unlike the other shared listeners. The owner must be the type
     * its kind casts to.
     */
    public SwitchDialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AgoraActivity agoraActivity = (AgoraActivity) this.owner;
                int i2 = AgoraActivity.DEFAULT_ZERO;
                te.i_2.f("this$0", agoraActivity);
                agoraActivity.finishConsult(null);
                return;
            case 1:
                SplashFragment splashFragment = (SplashFragment) this.owner;
                int i3 = SplashFragment.ZERO;
                te.i_2.f("this$0", splashFragment);
                ToastHelper.finishActivity(splashFragment);
                return;
            case 2:
                RateSettingFragment rateSettingFragment = (RateSettingFragment) this.owner;
                te.i_2.f("this$0", rateSettingFragment);
                // The dialog is dismissed, then false is reported through backCallback, then
                // navigation goes up.
                dialogInterface.dismiss();
                rateSettingFragment.backCallback.b(Boolean.FALSE);
                ToastHelper.navigateUp(rateSettingFragment);
                return;
            case 3:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int i4 = SettingFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", settingFragment);
                // The job is started before the dialog is dismissed.
                jh.f_2.g(a2.e_2.j(settingFragment.x()), null, 0, new SettingObserver(settingFragment, null), 3);
                dialogInterface.dismiss();
                return;
            default:
                QAConfirmFragment qAConfirmFragment = (QAConfirmFragment) this.owner;
                int i5 = QAConfirmFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", qAConfirmFragment);
                dialogInterface.dismiss();
                ViewDataBinding binding = qAConfirmFragment.binding;
                if (binding != null) {
                    View view = binding.P;
                    te.i_2.e("binding.root", view);
                    b1.a_2.u(view);
                    qAConfirmFragment.backPressCallback.b(Boolean.FALSE);
                    // navigateUp runs twice in a row. Dropping one call changes where the user
                    // lands.
                    ToastHelper.navigateUp(qAConfirmFragment);
                    ToastHelper.navigateUp(qAConfirmFragment);
                    return;
                }
                // A null binding throws after the dialog is already dismissed, so no navigation
                // happens.
                te.i_2.l("binding");
                throw null;
        }
    }
}
