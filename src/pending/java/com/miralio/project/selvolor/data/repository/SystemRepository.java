package com.miralio.project.selvolor.data.repository;

import android.content.Context;
import android.os.Bundle;

import api.SystemApi;

import com.miralio.project.selvolor.data.Page;
import com.miralio.project.selvolor.data.account.UserInfo;

import event.QaRefreshEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Event and state flows shared across the app. Each private mutable flow is exposed typed as
 * SharedFlow, and only the post methods emit.
 */
public final class SystemRepository {
    private final MutableSharedFlow<Page> _dialogPageId;
    private final MutableStateFlow<Boolean> _hasLogin;
    private final MutableSharedFlow<UserInfo> _onRefreshUser;
    private final MutableSharedFlow<QaRefreshEvent> _refreshQa;
    private final MutableSharedFlow<Boolean> _refreshUser;
    private final MutableSharedFlow<Boolean> _requestLogin;
    private final MutableSharedFlow<String> _roomId;
    private final MutableSharedFlow<Boolean> _showLoginRequest;
    private final MutableSharedFlow<Page> _pageId;
    private final MutableSharedFlow<Boolean> _showProgress;
    private final Context ctx;
    private final SharedFlow<Page> dialogPageId;
    private final SharedFlow<Boolean> hasLogin;
    private final SharedFlow<UserInfo> onRefreshUser;
    private final SharedFlow<QaRefreshEvent> refreshQa;
    private final SharedFlow<Boolean> refreshUser;
    private final SharedFlow<Boolean> requestLogin;
    private final SharedFlow<String> roomId;
    private final SharedFlow<Boolean> showLoginRequest;
    private final SharedFlow<Page> pageId;
    private final SharedFlow<Boolean> showProgress;
    private final SystemApi systemApi;

    public SystemRepository(Context context, SystemApi systemApi) {
        te.i_2.f("ctx", context);
        te.i_2.f("systemApi", systemApi);
        this.ctx = context;
        this.systemApi = systemApi;
        // Each view is assigned right after its flow. Moving a view above its flow would hand it
        // null.
        this._pageId = n8.a_2.g(0, 0, null, 7);
        this.pageId = pa.b_2.f(this._pageId);
        this._dialogPageId = n8.a_2.g(0, 0, null, 7);
        this.dialogPageId = pa.b_2.f(this._dialogPageId);
        this._roomId = n8.a_2.g(0, 0, null, 7);
        this.roomId = pa.b_2.f(this._roomId);
        this._showProgress = n8.a_2.g(0, 0, null, 7);
        this.showProgress = pa.b_2.f(this._showProgress);
        // onRefreshUser, showLoginRequest and requestLogin are built with 1 and
        // BufferOverflow.DROP_OLDEST, unlike the others. With DROP_OLDEST, a full buffer drops its
        // oldest value instead of making the emitter wait.
        this._onRefreshUser = n8.a_2.g(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.onRefreshUser = pa.b_2.f(this._onRefreshUser);
        this._refreshUser = n8.a_2.g(0, 0, null, 7);
        this.refreshUser = pa.b_2.f(this._refreshUser);
        this._refreshQa = n8.a_2.g(0, 0, null, 7);
        this.refreshQa = pa.b_2.f(this._refreshQa);
        // This is the only StateFlow here. It starts false, and emitting the value it already
        // holds does not notify collectors again.
        this._hasLogin = nc.b_2.c(Boolean.FALSE);
        // Typed as SharedFlow, so callers cannot read the current value without collecting.
        this.hasLogin = pa.b_2.f(this._hasLogin);
        this._showLoginRequest = n8.a_2.g(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.showLoginRequest = pa.b_2.f(this._showLoginRequest);
        this._requestLogin = n8.a_2.g(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.requestLogin = pa.b_2.f(this._requestLogin);
    }

    /**
     * systemApi has no public getter, so this accessor is the only way to reach it from outside
     * the class.
     */
    public static final SystemApi access$getSystemApi$p(SystemRepository repository) {
        return repository.systemApi;
    }

    /**
     * The Context is kept for the whole life of this repository.
     */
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

    public final SharedFlow<QaRefreshEvent> getRefreshQa() {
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
     * Emitting to a MutableStateFlow does not suspend, so in practice this returns Unit.
     */
    public final Object postHasLogin(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._hasLogin.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postOnRefreshUser(UserInfo userInfo, Continuation<? super Unit> continuation) {
        Object result = this._onRefreshUser.emit(userInfo, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postRefreshQa(QaRefreshEvent event, Continuation<? super Unit> continuation) {
        Object result = this._refreshQa.emit(event, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Always emits TRUE. The value carries nothing beyond the event itself.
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
     * Builds a new Page on every call. flag may be null and is passed on as given.
     */
    public final Object postPageId(int id, Bundle bundle, Boolean flag, Continuation<? super Unit> continuation) {
        Page page = new Page(id, bundle, flag);
        Object result = this._pageId.emit(page, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postShowLoginRequest(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._showLoginRequest.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postShowProgress(boolean value, Continuation<? super Unit> continuation) {
        Object result = this._showProgress.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Same shape as postPageId but goes to the dialog page flow, so the two are collected
     * separately.
     */
    public final Object postDialogPageId(int id, Bundle bundle, Boolean flag, Continuation<? super Unit> continuation) {
        Page page = new Page(id, bundle, flag);
        Object result = this._dialogPageId.emit(page, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postRoomId(String roomId, Continuation<? super Unit> continuation) {
        Object result = this._roomId.emit(roomId, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
