package app.selvolor.coroutines2;

import extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class ReplyFocusListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = QAReplyFragment.DEFAULT_FLAG;
        // Gaining focus does nothing. Only losing focus closes the keyboard of the view.
        if (z) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(view, "v");
        ViewExtensionsKt.hideKeyboard(view);
    }
}
