/*
 * App-wide event hub: each post method forwards a value into one private mutable flow, and
 * collectors read it through the matching read-only view returned by a getter. Six flows are
 * signals with no replay, three keep their latest value for late subscribers, and the login flag
 * is a state flow that always holds a value. The class also keeps the system API and a Context for
 * callers to read.
 */
package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.os.Bundle;

import api.SystemApi;

import com.miralio.project.selvolor.data.Page;
import com.miralio.project.selvolor.data.account.UserInfo;

import app.model.HomeViewModel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class SystemRepository {
    private final MutableSharedFlow<Page> _dialogPageId;
    private final MutableStateFlow<Boolean> _hasLogin;
    private final MutableSharedFlow<UserInfo> _onRefreshUser;
    private final MutableSharedFlow<HomeViewModel2> _refreshQa;
    private final MutableSharedFlow<Boolean> _refreshUser;
    private final MutableSharedFlow<Boolean> _requestLogin;
    private final MutableSharedFlow<String> _roomId;
    private final MutableSharedFlow<Boolean> _showLoginRequest;
    private final MutableSharedFlow<Page> _pageId;
    private final MutableSharedFlow<Boolean> _showProgress;
    /**
     * Stored only to be returned by getCtx; nothing in this class uses it otherwise.
     */
    private final Context ctx;
    private final SharedFlow<Page> dialogPageId;
    private final SharedFlow<Boolean> hasLogin;
    private final SharedFlow<UserInfo> onRefreshUser;
    private final SharedFlow<HomeViewModel2> refreshQa;
    private final SharedFlow<Boolean> refreshUser;
    private final SharedFlow<Boolean> requestLogin;
    private final SharedFlow<String> roomId;
    private final SharedFlow<Boolean> showLoginRequest;
    private final SharedFlow<Page> pageId;
    private final SharedFlow<Boolean> showProgress;
    private final SystemApi systemApi;

    public SystemRepository(Context context, SystemApi systemApi) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(systemApi, "systemApi");
        this.ctx = context;
        this.systemApi = systemApi;
        // Replay 0, no buffer, SUSPEND: an emit waits until every current collector has the value,
        // and a value emitted with no collector is dropped. The same holds for dialogPageId,
        // roomId, showProgress, refreshUser and refreshQa.
        this._pageId = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Each view is built right after its flow is assigned; moving it above that assignment
        // would wrap a field that is still null.
        this.pageId = FlowKt.asSharedFlow(this._pageId);
        this._dialogPageId = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dialogPageId = FlowKt.asSharedFlow(this._dialogPageId);
        this._roomId = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.roomId = FlowKt.asSharedFlow(this._roomId);
        this._showProgress = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.showProgress = FlowKt.asSharedFlow(this._showProgress);
        // Replay 1 with DROP_OLDEST: emit never suspends, and the newest UserInfo is kept for
        // later subscribers. A second post replaces the first, so a late subscriber sees only the
        // latest.
        this._onRefreshUser = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.onRefreshUser = FlowKt.asSharedFlow(this._onRefreshUser);
        this._refreshUser = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.refreshUser = FlowKt.asSharedFlow(this._refreshUser);
        this._refreshQa = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.refreshQa = FlowKt.asSharedFlow(this._refreshQa);
        // State flow starting at FALSE. Emitting the value it already holds sends nothing to
        // collectors, and emit never suspends. It is exposed only as a SharedFlow, so callers of
        // getHasLogin cannot read a current value property through that type.
        this._hasLogin = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.hasLogin = FlowKt.asSharedFlow(this._hasLogin);
        // Same replay-1, DROP_OLDEST setup as onRefreshUser: posting true and then false before
        // anyone collects leaves only false for the next subscriber.
        this._showLoginRequest = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.showLoginRequest = FlowKt.asSharedFlow(this._showLoginRequest);
        // Also replay 1 with DROP_OLDEST, so the last login request is still delivered to a
        // collector that subscribes afterwards.
        this._requestLogin = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.requestLogin = FlowKt.asSharedFlow(this._requestLogin);
    }

    public final SystemApi getSystemApi() {
        return this.systemApi;
    }

    public final Context getCtx() {
        return this.ctx;
    }

    public final SharedFlow<Page> getDialogPageId() {
        return this.dialogPageId;
    }

    public final SharedFlow<Boolean> getHasLogin() {
        return this.hasLogin;
    }

    public final SharedFlow<UserInfo> getOnRefreshUser() {
        return this.onRefreshUser;
    }

    public final SharedFlow<Page> getPageId() {
        return this.pageId;
    }

    public final SharedFlow<HomeViewModel2> getRefreshQa() {
        return this.refreshQa;
    }

    public final SharedFlow<Boolean> getRefreshUser() {
        return this.refreshUser;
    }

    public final SharedFlow<Boolean> getRequestLogin() {
        return this.requestLogin;
    }

    public final SharedFlow<String> getRoomId() {
        return this.roomId;
    }

    public final SharedFlow<Boolean> getShowLoginRequest() {
        return this.showLoginRequest;
    }

    public final SharedFlow<Boolean> getShowProgress() {
        return this.showProgress;
    }

    /**
     * The target is a state flow, so this returns Unit in practice. Calling postHasLogin(false) at
     * start changes nothing, because the value is already FALSE.
     */
    public final Object postHasLogin(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._hasLogin.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postOnRefreshUser(UserInfo userInfo, Continuation<? super Unit> continuation) {
        Object result = this._onRefreshUser.emit(userInfo, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postRefreshQa(HomeViewModel2 event, Continuation<? super Unit> continuation) {
        Object result = this._refreshQa.emit(event, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Always emits TRUE, so the value carries nothing beyond the arrival of the event itself.
     */
    public final Object postRefreshUser(Continuation<? super Unit> continuation) {
        Object result = this._refreshUser.emit(Boolean.TRUE, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postRequestLogin(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._requestLogin.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Packs id, bundle and flag into a new Page before emitting. The flag is a boxed Boolean and
     * is passed on as given, null included.
     */
    public final Object postPageId(int id, Bundle bundle, Boolean flag, Continuation<? super Unit> continuation) {
        Page page = new Page(id, bundle, flag);
        Object result = this._pageId.emit(page, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Replay-1 flow, so this emit does not wait, and the value stays for the next subscriber.
     */
    public final Object postShowLoginRequest(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._showLoginRequest.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postShowProgress(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._showProgress.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Builds its Page the same way as postPageId but sends it on the separate dialog flow, so
     * collectors of pageId never see it.
     */
    public final Object postDialogPageId(int id, Bundle bundle, Boolean flag, Continuation<? super Unit> continuation) {
        Page page = new Page(id, bundle, flag);
        Object result = this._dialogPageId.emit(page, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * With no replay, a room id posted before anyone collects roomId is dropped, and the call
     * suspends until current collectors take it.
     */
    public final Object postRoomId(String roomId, Continuation<? super Unit> continuation) {
        Object result = this._roomId.emit(roomId, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
