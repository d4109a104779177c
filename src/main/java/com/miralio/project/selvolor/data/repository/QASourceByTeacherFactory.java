/*
 * Builds a new QASourceByTeacher per invoke from the captured type and the repository's QA
 * parameter, QA API and error flow. The getters run at invoke time, so each source sees whatever
 * the repository holds at that moment.
 */
package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.qa.QASourceByTeacher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QASourceByTeacherFactory extends Lambda implements Function0 {
    final String type;
    final QARepository this$0;

    public QASourceByTeacherFactory(String type, QARepository repository) {
        super(0);
        this.type = type;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke() {
        return new QASourceByTeacher(this.type, this.this$0.getQaParameter(), this.this$0.getQaApi(), this.this$0.get_errorResponse());
    }
}
