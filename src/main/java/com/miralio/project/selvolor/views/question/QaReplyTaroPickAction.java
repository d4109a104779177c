/*
 * Zero-argument action that opens the taro pick page from the question reply screen.
 */
package com.miralio.project.selvolor.views.question;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QaReplyTaroPickAction extends Lambda implements Function0 {
    public final QAReplyFragment qaReplyFragment;

    public QaReplyTaroPickAction(QAReplyFragment qAReplyFragment) {
        super(0);
        this.qaReplyFragment = qAReplyFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i10 = QAReplyFragment.DEFAULT_FLAG;
        QAReplyFragment qAReplyFragment = this.qaReplyFragment;
        // Both conditions must hold: isSelfTeacher is false and the question is not closed.
        // Otherwise the tap does nothing. The page is opened with a null bundle.
        if (!qAReplyFragment.isSelfTeacher() && !qAReplyFragment.isQuestionClosed()) {
            qAReplyFragment.getViewModel().setPage(R.id.go_taro_pick_page, null);
        }
        return Unit.INSTANCE;
    }
}
