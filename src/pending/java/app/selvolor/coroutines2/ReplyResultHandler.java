package app.selvolor.coroutines2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

/**
 * Handles a fragment result. It reads the "qaProduct" ConsultInfo from the bundle, serializes it
 * to JSON and starts observing answers for this question.
 */
public final class ReplyResultHandler extends te.j_2 implements se.p_2 {
    public final QAReplyFragment fragment;

    @Override
    public final Object o(Object key, Object result) {
        String s = (String) key;
        Bundle bundle = (Bundle) result;
        te.i_2.f("<anonymous parameter 0>", s);
        te.i_2.f("bundle", bundle);
        ConsultInfo info;
        // The typed getParcelable exists only from API 33. Older versions use the untyped call
        // with an instanceof check. A missing or differently typed value leaves info null.
        if (Build.VERSION.SDK_INT >= 33) {
            info = bundle.getParcelable("qaProduct", ConsultInfo.class);
        } else {
            Parcelable parcelable = bundle.getParcelable("qaProduct");
            info = parcelable instanceof ConsultInfo ? (ConsultInfo) parcelable : null;
        }
        String json = new td.a0_2.a_2().a().a(ConsultInfo.class).e(info);
        QAViewModel viewModel = QAReplyFragment.viewModelOf(this.fragment);
        String questionId = QAReplyFragment.questionIdOf(this.fragment);
        // questionId must already be set when a result arrives; otherwise this throws.
        if (questionId == null) {
            te.i_2.l("questionId");
            throw null;
        } else {
            kotlinx.coroutines.flow.n0_2 answers = viewModel.observeAnswers(questionId, json);
            pa.b_2.D(pa.b_2.J(new QAReplyFlagToastLambda(this.fragment, null), answers), a2.e_2.j(this.fragment.x()));
            return ge.m_2.a;
        }
    }

    public ReplyResultHandler(QAReplyFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
