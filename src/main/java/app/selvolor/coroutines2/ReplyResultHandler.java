/*
 * Handles a result given as a key and a bundle for the reply fragment, ignoring the key. It takes
 * the ConsultInfo stored under "qaProduct", turns it into JSON with Moshi, and passes that with
 * the fragment's questionId to the view model's observeAnswers. The returned flow is collected in
 * the view lifecycle scope, with QAReplyFlagToastLambda run on each value, so collection ends when
 * the fragment's view is destroyed.
 */
package app.selvolor.coroutines2;

import com.squareup.moshi.Moshi;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class ReplyResultHandler extends Lambda implements Function2 {
    public final QAReplyFragment fragment;

    @Override
    public final Object invoke(Object key, Object result) {
        String s = (String) key;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ConsultInfo info;
        // API 33 added the typed getParcelable; older releases use the untyped call plus a type
        // check, so a value of another type becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            info = bundle.getParcelable("qaProduct", ConsultInfo.class);
        } else {
            Parcelable parcelable = bundle.getParcelable("qaProduct");
            info = parcelable instanceof ConsultInfo ? (ConsultInfo) parcelable : null;
        }
        String json = new Moshi.Builder().build().adapter(ConsultInfo.class).toJson(info);
        QAViewModel viewModel = this.fragment.getViewModel();
        String questionId = this.fragment.questionId;
        // questionId must be set before the result arrives, or this throws an
        // uninitialized-property exception.
        if (questionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionId");
            throw null;
        } else {
            Flow answers = viewModel.observeAnswers(questionId, json);
            FlowKt.launchIn(FlowKt.onEach(answers, new QAReplyFlagToastLambda(this.fragment, null)), LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()));
            return Unit.INSTANCE;
        }
    }

    public ReplyResultHandler(QAReplyFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
