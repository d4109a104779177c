package com.miralio.project.selvolor.data.repository;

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
    private final MutableSharedFlow<ErrorResponse<?>> _accountError = n8.a_2.g(0, 0, null, 7);

    public AccountRepository(UserApi userApi) {
        te.i_2.f("accountApi", userApi);
        this.accountApi = userApi;
        // Callers see only the SharedFlow type. New errors enter only through postAccountError.
        this.accountError = pa.b_2.f(this._accountError);
    }

    public final UserApi getAccountApi() {
        return this.accountApi;
    }

    public final SharedFlow<ErrorResponse<?>> getAccountError() {
        return this.accountError;
    }

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends, so the caller resumes later through the
     * continuation. Otherwise it returns Unit.
     */
    public final Object postAccountError(ErrorResponse<?> errorResponse, Continuation<? super Unit> continuation) {
        Object result = this._accountError.emit(errorResponse, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
