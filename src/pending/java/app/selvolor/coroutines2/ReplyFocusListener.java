package app.selvolor.coroutines2;

import android.view.View;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class ReplyFocusListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = QAReplyFragment.DEFAULT_FLAG;
        // Gaining focus does nothing. Only losing focus passes the view to b1.a_2.u.
        if (z) {
            return;
        }
        te.i_2.e("v", view);
        b1.a_2.u(view);
    }
}
