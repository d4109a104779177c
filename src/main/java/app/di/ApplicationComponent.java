package app.di;

import com.miralio.project.selvolor.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's component, the root of the hand-written Hilt graph. HiltApplication casts its
 * generated component to this type to inject the application; the Hilt runtime asks it for the
 * builder of each activity's retained component and for the fragments' getContext flag.
 */
public interface ApplicationComponent extends SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Injects the application's members. App declares none, so nothing is set.
     */
    void inject(App app);
}
