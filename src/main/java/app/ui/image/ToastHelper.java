package app.ui.image;

import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miralio.project.selvolor.R;

/**
 * The screens' ways out (back one page, or close the app) and their tip dialogs.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Goes back one page in the fragment's navigation graph. The other back names below are the
     * same step, as the screens call it.
     */
    public static void navigateBack(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public static void navigateUp(Fragment fragment) {
        navigateBack(fragment);
    }

    public static void popBack(Fragment fragment) {
        navigateBack(fragment);
    }

    public static void goBack(Fragment fragment) {
        navigateBack(fragment);
    }

    public static void show(Fragment fragment) {
        navigateBack(fragment);
    }

    public static void showError(Fragment fragment) {
        navigateBack(fragment);
    }

    /**
     * Closes the activity the fragment is in.
     */
    public static void finishActivity(Fragment fragment) {
        fragment.requireActivity().finish();
    }

    /**
     * A tip with three titled parts.
     */
    public static void showTipDialog(Fragment fragment, CharSequence title,
            CharSequence part1Title, CharSequence part1Content,
            CharSequence part2Title, CharSequence part2Content,
            CharSequence part3Title, CharSequence part3Content) {
        showDialog(fragment, title, null, part1Title, part1Content, part2Title, part2Content,
                part3Title, part3Content);
    }

    /**
     * A tip: the content, then two titled parts.
     */
    public static void showTipsDialog(Fragment fragment, CharSequence title, CharSequence content,
            CharSequence part1Title, CharSequence part1Content,
            CharSequence part2Title, CharSequence part2Content) {
        showDialog(fragment, title, content, part1Title, part1Content, part2Title, part2Content);
    }

    /**
     * How to acquire something: the content, then two titled parts.
     */
    public static void showAcquireTipDialog(Fragment fragment, CharSequence title, CharSequence content,
            CharSequence part1Title, CharSequence part1Content,
            CharSequence part2Title, CharSequence part2Content) {
        showDialog(fragment, title, content, part1Title, part1Content, part2Title, part2Content);
    }

    /**
     * The message is the content (if any), then each title with its text under it, parts apart
     * by a blank line; spans in the texts are kept.
     */
    private static void showDialog(Fragment fragment, CharSequence title, CharSequence content,
            CharSequence... titledParts) {
        SpannableStringBuilder message = new SpannableStringBuilder();
        if (content != null) {
            message.append(content);
        }
        for (int i = 0; i + 1 < titledParts.length; i += 2) {
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(titledParts[i]).append("\n").append(titledParts[i + 1]);
        }
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.text_ok_btn, null)
                .show();
    }
}
