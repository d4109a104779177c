package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.SettingFragment;

import app.agora.chat.SwitchDialogClickListener;
import app.callbacks.DismissClickListener;
import app.ui.image.ToastHelper;

/**
 * Click listener of the fragments' title-bar and form buttons, picked by kind: 12 asks the
 * settings page whether to delete the account (yes runs SwitchDialogClickListener 3), 13 leaves
 * the transaction records, 14 leaves my questions, 15 goes from the question confirmation back to
 * the question form.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                SettingFragment settingFragment = (SettingFragment) fragment;
                new MaterialAlertDialogBuilder(settingFragment.requireContext(), R.style.CustomMaterialStyle)
                        .setMessage(R.string.setting_delete_account)
                        .setPositiveButton(R.string.text_yes_btn, new SwitchDialogClickListener(3, settingFragment))
                        .setNegativeButton(R.string.text_no_btn, new DismissClickListener(2))
                        .show();
                return;
            }
            default:
                ToastHelper.navigateBack(fragment);
        }
    }
}
