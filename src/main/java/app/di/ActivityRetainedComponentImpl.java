package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.ViewModel;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * An activity's retained component: it outlives configuration changes of its activity and builds
 * the activity components and the view-model components under it.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final SingletonComponentImpl singletonCImpl;

    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(singletonCImpl, ActivityRetainedComponentImpl.this, activity);
            }
        };
    }

    /**
     * Builds the component that makes one view model; the view model map is ViewModelFactory's.
     */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelFactory(singletonCImpl, ActivityRetainedComponentImpl.this);
            }
        };
    }

    /**
     * The classes ViewModelFactory builds; the Hilt factory sends only these to it and every other
     * class to the default factory. It only asks whether a class is one of them; like the view-model
     * map, the keys are matched by class name.
     */
    public Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Provider<ViewModel>> viewModels = new ViewModelFactory(singletonCImpl, this).getHiltViewModelMap();
        return new AbstractMap<Class<?>, Boolean>() {
            @Override
            public boolean containsKey(Object key) {
                return viewModels.containsKey(key);
            }

            @Override
            public Boolean get(Object key) {
                return viewModels.containsKey(key) ? Boolean.TRUE : null;
            }

            @Override
            public Set<Entry<Class<?>, Boolean>> entrySet() {
                throw new UnsupportedOperationException("The view-model keys are looked up by class only.");
            }
        };
    }
}
