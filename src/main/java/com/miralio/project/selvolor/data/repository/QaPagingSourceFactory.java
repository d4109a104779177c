/*
 * Zero-argument factory that builds a new QaPagingSource per invoke, pairing the captured type
 * with the repository's current QA parameter, QA API and mutable error flow.
 */
package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.qa.QaPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QaPagingSourceFactory extends Lambda implements Function0 {
    final String type;
    final QARepository this$0;

    public QaPagingSourceFactory(String type, QARepository repository) {
        super(0);
        this.type = type;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke() {
        return new QaPagingSource(this.type, this.this$0.getQaParameter(), this.this$0.getQaApi(), this.this$0.get_errorResponse());
    }
}
