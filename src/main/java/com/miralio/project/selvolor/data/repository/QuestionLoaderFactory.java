/*
 * Makes a fresh SelvoLorPagingSource for one question's messages each time invoke runs.
 */
package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.SelvoLorPagingSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuestionLoaderFactory extends Lambda implements Function0 {
    final QARepository this$0;
    final String questionId;
    final String teacherId;

    public QuestionLoaderFactory(QARepository repository, String questionId, String teacherId) {
        super(0);
        this.this$0 = repository;
        this.questionId = questionId;
        this.teacherId = teacherId;
    }

    @Override
    public final Object invoke() {
        // Passes the repository's error flow but null for the total. Every page request calls
        // getQuestionMessageSourceContinuation with the captured question and teacher ids plus
        // that page number.
        return new SelvoLorPagingSource<>(this.this$0.get_errorResponse(), null, (page, continuation) -> GetQuestionMessageSourceContinuationKt.getQuestionMessageSourceContinuation(this.this$0, this.questionId, this.teacherId, (Integer) page, (Continuation) continuation));
    }
}
