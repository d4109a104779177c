/*
 * Holds the user API handle and a stream of account errors: callers post an ErrorResponse through
 * postAccountError, and collectors read it from the read-only accountError view, which wraps the
 * same flow.
 */
package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

import api.UserApi;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class AccountRepository {
    private final UserApi accountApi;
    private final SharedFlow<ErrorResponse<?>> accountError;
    /**
     * No replay and no extra buffer with SUSPEND, so an emit waits until every current collector
     * has taken the value, and a value emitted while nobody collects is dropped.
     */
    private final MutableSharedFlow<ErrorResponse<?>> _accountError = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public AccountRepository(UserApi userApi) {
        Intrinsics.checkNotNullParameter(userApi, "accountApi");
        this.accountApi = userApi;
        this.accountError = FlowKt.asSharedFlow(this._accountError);
    }

    public final UserApi getAccountApi() {
        return this.accountApi;
    }

    public final SharedFlow<ErrorResponse<?>> getAccountError() {
        return this.accountError;
    }

    public final Object postAccountError(ErrorResponse<?> errorResponse, Continuation<? super Unit> continuation) {
        Object result = this._accountError.emit(errorResponse, continuation);
        // Passes COROUTINE_SUSPENDED up so the caller suspends too; any other result means emit
        // finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
