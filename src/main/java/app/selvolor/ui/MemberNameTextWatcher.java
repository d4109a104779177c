/*
 * Checks the member name field of the edit screen after each change. afterTextChanged puts the
 * current length against a limit of 10 into the binding's hint. It then sets the binding's loading
 * and editable flags from a pattern check. The fragment's binding must be set before any text
 * changes, because each read of it throws when it is null. The before-change and on-change
 * callbacks do nothing.
 */
package app.selvolor.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.MemberEditFragment;

import app.ui.binding.ProfileEditBaseBinding;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class MemberNameTextWatcher implements TextWatcher {
    public final MemberEditFragment fragment;

    public MemberNameTextWatcher(MemberEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable counts as length 0 in the hint.
        int length = s != null ? s.length() : 0;
        ProfileEditBaseBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String hint = fragment.getString(R.string.text_limit_number_format);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.text_limit_number_format)");
        // For "abc" the format gets the arguments 3 and 10; the 10 is only displayed, and the text
        // length is not capped here.
        hint = String.format(hint, Arrays.copyOf(new Object[]{Integer.valueOf(length), Integer.valueOf(10)}, 2));
        Intrinsics.checkNotNullExpressionValue(hint, "format(format, *args)");
        binding.setHint(hint);

        String text = String.valueOf(s);
        // Accepts one or more ASCII letters, digits or characters from U+4E00 to U+9FFF. "ab c"
        // and "ab_c" fail on the space or underscore, while "abc12" passes.
        Pattern pattern = Pattern.compile("^[a-z0-9A-Z\u4e00-\u9fff]+$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        // Rejected or empty text sets loading (the save button's enabled state) and editable false.
        // Accepted text sets both true.
        if (!pattern.matcher(text).matches() || text.length() == 0) {
            // fragment.binding is read again before each setter, with the same uninitialized
            // check.
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.setLoading(Boolean.FALSE);
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.setEditable(Boolean.FALSE);
        } else {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.setLoading(Boolean.TRUE);
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.setEditable(Boolean.TRUE);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
