/*
 * Suspend callback that runs when closing a question succeeds. It receives the resulting QAData,
 * sets the binding's visible flag, marks the header state as reply-finished and refreshes it, then
 * dismisses the dialog. create and invoke build a fresh instance for each call, reusing the
 * captured fragment and dialog, so no per-run state is shared between calls.
 */
package com.miralio.project.selvolor.views.question;

import android.content.DialogInterface;

import kotlin.ResultKt;

import com.miralio.project.selvolor.data.qa.QAData;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.selvolor.coroutines2.QaReplyHeaderAdapter;

import app.ui.binding.QaReplyBaseBinding;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$questionCloseDialog$2$1$1$2", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class QaReplyCloseSuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QAReplyFragment qaReplyFragment;
    public final DialogInterface $this_apply;

    public QaReplyCloseSuccessCollector(DialogInterface dialogInterface, QAReplyFragment qAReplyFragment, Continuation continuation) {
        super(2, continuation);
        this.qaReplyFragment = qAReplyFragment;
        this.$this_apply = dialogInterface;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QaReplyCloseSuccessCollector(this.$this_apply, this.qaReplyFragment, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The QAData argument is cast but never stored, and the body does not read it.
        return ((QaReplyCloseSuccessCollector) (Object) create((QAData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        QAReplyFragment qAReplyFragment = this.qaReplyFragment;
        QaReplyBaseBinding qaReplyBaseBinding = qAReplyFragment.binding;
        // Reading binding before it is assigned throws, which skips the header update and the
        // dismissal.
        if (qaReplyBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        qaReplyBaseBinding.setVisible(Boolean.TRUE);
        QaReplyHeaderAdapter headerAdapter = qAReplyFragment.getHeaderState();
        // The flag is set before refresh so that the refreshed header reflects the finished state.
        headerAdapter.replyFinished = true;
        headerAdapter.refresh();
        // Dismissal comes last, so an exception in the view updates above leaves the dialog open.
        this.$this_apply.dismiss();
        return Unit.INSTANCE;
    }
}
