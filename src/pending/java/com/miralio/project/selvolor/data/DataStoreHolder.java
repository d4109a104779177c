package com.miralio.project.selvolor.data;

import ai.Scopes;

import android.content.Context;

import jh.CoroutineDispatchers;
import jh.JobFactory;

import ke.CoroutineContext;

import t0.DataStore;

import te.DataStorePropertyReference;
import te.NullCheck;
import te.Reflect;

import v0.DataStoreDelegate;
import v0.MigrationsProducer;

import ve.PropertyDelegate;

import app.preferences.Preferences;

import ze.Property;

/**
 * Gives access to the preferences DataStore through one shared property delegate.
 */
public final class DataStoreHolder {

    private static final PropertyDelegate dataStoreDelegate;
    static final Property<Object>[] delegatedProperties = new Property[]{Reflect.property(new DataStorePropertyReference())};

    public static final DataStore<Preferences> getDataStore(Context context) {
        NullCheck.checkParameter("<this>", context);
        // The array holds exactly one property, and it is the key the delegate resolves the store
        // by.
        return (DataStore) dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

    static {
        // The scope joins the scheduler dispatcher with a job of its own, so its work is not tied
        // to any caller's scope.
        dataStoreDelegate = new DataStoreDelegate(MigrationsProducer.DEFAULT, Scopes.create(CoroutineContext.Element.DefaultImpls.plus(CoroutineDispatchers.scheduler, JobFactory.create())));
    }
}
