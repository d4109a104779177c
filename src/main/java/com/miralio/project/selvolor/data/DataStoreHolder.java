package com.miralio.project.selvolor.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Gives access to the preferences DataStore through one shared property delegate.
 */
public final class DataStoreHolder {

    private static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    public static final DataStore<Preferences> getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The array holds exactly one property, and it is the key the delegate resolves the store
        // by.
        return (DataStore) dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

    static {
        // The scope joins the scheduler dispatcher with a job of its own, so its work is not tied
        // to any caller's scope.
        // The store's file name is not in the tree; "settings" names it here.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, ctx -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
