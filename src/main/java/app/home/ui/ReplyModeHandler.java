/*
 * Puts the comment screen into reply mode. It writes the third argument into the replying-user
 * label and shows that label, the reply prompt and the cancel button. It then focuses the comment
 * input and asks the soft keyboard to appear.
 */
package app.home.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import b1.ViewBindingAdapter;

public final class ReplyModeHandler extends Lambda<Unit> implements Function4<String, String, String, Integer, Unit> {
    public final ArticleCommentFragment $this_observeData;

    public ReplyModeHandler(ArticleCommentFragment articleCommentFragment) {
        super(4);
        this.$this_observeData = articleCommentFragment;
    }

    @Override
    public final Unit invoke(String str, String str2, String str3, Integer num) {
        // The Integer argument is unboxed but not otherwise used. A null value throws here.
        num.intValue();

        QaCommentsBaseBinding binding = this.$this_observeData.binding;
        // This throws when the fragment's binding has been cleared.
        Intrinsics.checkNotNull(binding);

        TextView textView = binding.tvReplyingUserName;
        textView.setText(str3);

        TextView textView2 = binding.tvReplyPrompt;
        ViewBindingAdapter.show(textView2);

        ViewBindingAdapter.show(textView);

        TextView textView4 = binding.btnCancelReply;
        ViewBindingAdapter.show(textView4);

        View view = binding.commentInput;
        // Focus must be on the input before showSoftInput, because the keyboard attaches to the
        // focused view.
        view.requestFocus();

        Object systemService = view.getContext().getSystemService("input_method");

        InputMethodManager inputMethodManager = null;
        // If the service is missing or of another type, the reference stays null and no keyboard
        // request is made.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline.
            inputMethodManager.showSoftInput(view, 1);
        }

        return Unit.INSTANCE;
    }
}
