/*
 * Holds the singleton and retained components along with the activity, and hands them down.
 * View-model requests go to the retained component's keys and builder. A fragment gets a
 * FragmentComponentImpl built from this component and that fragment. MainActivity receives a new
 * billing wrapper assembled from singleton-scoped providers. AgoraActivity's injection does
 * nothing.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.agora.chat.InjectionCallback;

import com.miralio.project.selvolor.billing.BillingClientWrapper;
import com.miralio.project.selvolor.views.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One activity's component: injects the activity, gives it the Hilt view-model factory and builds
 * the components of its fragments.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector, InjectionCallback {

    /**
     * Source of the app-wide providers: application scope, billing repository, data store and
     * error handler.
     */
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Parent component; it supplies the view-model keys and the view-model component builder.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, Activity activity) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map tells the Hilt factory which classes it builds itself; those view models
        // come from components made by the retained builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                activityRetainedCImpl.viewModelKeys(), activityRetainedCImpl.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A fresh builder on every call. fragment() must run before build(), or the component gets
        // a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build makes a new component tied to this activity component and the given
                // fragment.
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // The activity's only injected member. The wrapper gets the activity as its context, so it
        // follows the activity's lifecycle (BillingClientWrapper.startDataSourceConnections).
        mainActivity.clientBilling = new BillingClientWrapper(mainActivity, singletonCImpl.applicationScope.get(), singletonCImpl.billingRepository.get(), singletonCImpl.dataStore.get(), singletonCImpl.errorHandler.get());
    }

    /**
     * AgoraActivity's injector; it has no injected members.
     */
    @Override
    public void inject(Activity agoraActivity) {
    }
}
