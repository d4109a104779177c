/*
 * Dialog button listener serving five screens: kind decides which owner type is cast from the
 * stored object and what the button does. The actions include ending a consult, calling
 * finishActivity, and leaving a screen with its back handling switched off. Kinds 0 to 3 are exact
 * matches; every other value is treated as the question-confirm case.
 */
package app.agora.chat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import b1.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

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
     * The argument order is kind, then owner, the reverse of the other switch classes in this
     * package.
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
                Intrinsics.checkNotNullParameter(agoraActivity, "this$0");
                // Ends the consult with a null argument; the dialog is not dismissed here.
                agoraActivity.finishConsult(null);
                return;
            case 1:
                SplashFragment splashFragment = (SplashFragment) this.owner;
                int i3 = SplashFragment.ZERO;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                ToastHelper.finishActivity(splashFragment);
                return;
            case 2:
                RateSettingFragment rateSettingFragment = (RateSettingFragment) this.owner;
                Intrinsics.checkNotNullParameter(rateSettingFragment, "this$0");
                dialogInterface.dismiss();
                // The back callback is disabled first, so it no longer handles back once the
                // fragment navigates up.
                rateSettingFragment.backCallback.setEnabled(false);
                ToastHelper.navigateUp(rateSettingFragment);
                return;
            case 3:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int i4 = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // The SettingObserver work runs in the view lifecycle scope and is cancelled if
                // the view is destroyed; the dialog is dismissed without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SettingObserver(settingFragment).invoke(scope, continuation));
                dialogInterface.dismiss();
                return;
            default:
                QAConfirmFragment qAConfirmFragment = (QAConfirmFragment) this.owner;
                int i5 = QAConfirmFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(qAConfirmFragment, "this$0");
                // The dialog is dismissed before binding is read, so an unset binding throws only
                // after the dialog is gone.
                dialogInterface.dismiss();
                ViewDataBinding binding = qAConfirmFragment.binding;
                if (binding != null) {
                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    // The keyboard is hidden from the root view before the fragment leaves.
                    ViewBindingAdapter.hideKeyboard(view);
                    qAConfirmFragment.backPressCallback.setEnabled(false);
                    // navigateUp is called twice in a row here, unlike the single call in kind 2.
                    ToastHelper.navigateUp(qAConfirmFragment);
                    ToastHelper.navigateUp(qAConfirmFragment);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
