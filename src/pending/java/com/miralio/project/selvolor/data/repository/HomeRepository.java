package com.miralio.project.selvolor.data.repository;

import androidx.lifecycle.f0_2;

import api.HomeApi;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class HomeRepository {
    private final HomeApi homeApi;
    private final SharedFlow<ErrorResponse<?>> errorResponse;
    /**
     * Starts false and is only ever set to true, through access$markGuestHasSeenFullBanner.
     * Nothing here resets it, and it lives only in this instance.
     */
    private boolean isGuestHasSeenFullBanner;
    /**
     * One total per repository. It is handed to every source built by HomeArticleFactory,
     * HomeBoardFactory and HomeRoomFactory, so they all share the same holder.
     */
    private final f0_2<Pair<String, Integer>> total;
    private final MutableSharedFlow<ErrorResponse<?>> _errorResponse = n8.a_2.g(0, 0, null, 7);

    public HomeRepository(HomeApi homeApi) {
        te.i_2.f("homeApi", homeApi);
        this.homeApi = homeApi;
        this.errorResponse = pa.b_2.f(this._errorResponse);
        this.total = new f0_2<>();
    }

    public static final HomeApi access$getHomeApi$p(HomeRepository repository) {
        return repository.homeApi;
    }

    public static final MutableSharedFlow access$get_errorResponse$p(HomeRepository repository) {
        return repository._errorResponse;
    }

    public static final boolean access$isGuestHasSeenFullBanner$p(HomeRepository repository) {
        return repository.isGuestHasSeenFullBanner;
    }

    public static final void access$markGuestHasSeenFullBanner(HomeRepository repository) {
        repository.isGuestHasSeenFullBanner = true;
    }

    /**
     * Returns COROUTINE_SUSPENDED if emit suspends, otherwise Unit.
     */
    public final Object postErrorResponse(ErrorResponse<?> response, Continuation<? super Unit> continuation) {
        Object result = this._errorResponse.emit(response, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final SharedFlow<ErrorResponse<?>> getErrorResponse() {
        return this.errorResponse;
    }

    public final f0_2<Pair<String, Integer>> getTotal() {
        return this.total;
    }
}
