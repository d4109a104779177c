/*
 * Suspend callback that runs when closing a question fails. It re-enables the back button on the
 * reply fragment's binding and dismisses the dialog captured at construction. It takes three
 * arguments, and invoke builds a fresh instance for each call from the continuation passed third.
 */
package com.miralio.project.selvolor.views.question;

import android.content.DialogInterface;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.QaReplyBaseBinding;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$questionCloseDialog$2$1$1$1", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class QaReplyCloseErrorCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final QAReplyFragment qaReplyFragment;
    public final DialogInterface $this_apply;

    public QaReplyCloseErrorCollector(DialogInterface dialogInterface, QAReplyFragment qAReplyFragment, Continuation continuation) {
        super(3, continuation);
        this.qaReplyFragment = qAReplyFragment;
        this.$this_apply = dialogInterface;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored and only the continuation is kept. The body runs at
        // once, with Unit as its input.
        return new QaReplyCloseErrorCollector(this.$this_apply, this.qaReplyFragment, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        QaReplyBaseBinding qaReplyBaseBinding = this.qaReplyFragment.binding;
        // binding is a late-set field: reading it before it is assigned throws an uninitialized
        // property exception, and the dialog then stays open.
        if (qaReplyBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Re-enabling the back button lets the user leave the screen again after the failed close.
        qaReplyBaseBinding.btnBack.setEnabled(true);
        this.$this_apply.dismiss();
        return Unit.INSTANCE;
    }
}
