/*
 * Home-screen data holder that keeps the home API, one total LiveData and one error flow, plus a
 * guest flag that only moves from false to true. HomeArticleFactory, HomeBoardFactory and
 * HomeRoomFactory hand the LiveData and flow to every source they build. Errors come in through
 * postErrorResponse or the raw flow from access$get_errorResponse$p, and go out through the
 * read-only errorResponse view.
 */
package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.MutableLiveData;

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
     * Starts false and is only ever set to true, through markGuestHasSeenFullBanner.
     * Nothing here resets it, and it lives only in this instance.
     */
    private boolean isGuestHasSeenFullBanner;
    /**
     * Created in the constructor and never replaced, so every caller of getTotal gets the same
     * object for the repository's lifetime.
     */
    private final MutableLiveData<Pair<String, Integer>> total;
    /**
     * No replay or buffer with SUSPEND: an emit waits for each current collector, and the value is
     * lost if none is collecting.
     */
    private final MutableSharedFlow<ErrorResponse<?>> _errorResponse = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public HomeRepository(HomeApi homeApi) {
        Intrinsics.checkNotNullParameter(homeApi, "homeApi");
        this.homeApi = homeApi;
        this.errorResponse = FlowKt.asSharedFlow(this._errorResponse);
        this.total = new MutableLiveData<>();
    }

    public static final HomeApi access$getHomeApi$p(HomeRepository repository) {
        return repository.homeApi;
    }

    public final HomeApi getHomeApi() {
        return this.homeApi;
    }

    /**
     * Returns the writable flow untyped so the home factories can pass it on to the sources they
     * create.
     */
    public static final MutableSharedFlow access$get_errorResponse$p(HomeRepository repository) {
        return repository._errorResponse;
    }

    public final boolean getGuestHasSeenFullBanner() {
        return this.isGuestHasSeenFullBanner;
    }

    public final void markGuestHasSeenFullBanner() {
        this.isGuestHasSeenFullBanner = true;
    }

    /**
     * Returns COROUTINE_SUSPENDED while emit is waiting on collectors, otherwise Unit.
     */
    public final Object postErrorResponse(ErrorResponse<?> response, Continuation<? super Unit> continuation) {
        Object result = this._errorResponse.emit(response, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final SharedFlow<ErrorResponse<?>> getErrorResponse() {
        return this.errorResponse;
    }

    public final MutableLiveData<Pair<String, Integer>> getTotal() {
        return this.total;
    }
}
