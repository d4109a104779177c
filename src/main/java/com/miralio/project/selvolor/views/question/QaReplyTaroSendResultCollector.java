/*
 * Suspend callback that handles the result of sending a taro pick request from the reply screen. A
 * true result calls onSendSuccess on the reply adapter state, and a false one shows a short
 * failure toast. create copies the Boolean argument into sendingSucceeded on a fresh instance, and
 * invokeSuspend reads that field, so create must run before the body.
 */
package com.miralio.project.selvolor.views.question;

import android.widget.Toast;

import kotlin.ResultKt;

import com.miralio.project.selvolor.R;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$sendTaroPickIntentDialog$2$1$1$1", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class QaReplyTaroSendResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Boolean passed to create. Its default of false would show the failure toast if
    // invokeSuspend ran on an instance built only by the constructor.
    public boolean sendingSucceeded;
    public final QAReplyFragment qaReplyFragment;

    public QaReplyTaroSendResultCollector(QAReplyFragment qAReplyFragment, Continuation<? super QaReplyTaroSendResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.qaReplyFragment = qAReplyFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QaReplyTaroSendResultCollector qaReplyTaroSendResultCollector = new QaReplyTaroSendResultCollector(this.qaReplyFragment, (Continuation) continuation);
        qaReplyTaroSendResultCollector.sendingSucceeded = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) qaReplyTaroSendResultCollector;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null Boolean argument throws on unboxing before anything runs.
        return ((QaReplyTaroSendResultCollector) (Object) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z10 = this.sendingSucceeded;
        QAReplyFragment qAReplyFragment = this.qaReplyFragment;
        if (z10) {
            int i11 = QAReplyFragment.DEFAULT_FLAG;
            qAReplyFragment.getReplyAdapterState().onSendSuccess();
        } else {
            // The message comes from the fragment's resources, and duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(qAReplyFragment.requireContext(), qAReplyFragment.getResources().getString(R.string.qa_reply_toast_message_sending_failure), 0).show();
        }
        return Unit.INSTANCE;
    }
}
