package app.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Defines the initialization logic for a [ViewModel] of type [T]. This class is used by
 * [InitializerViewModelFactory] to pair a ViewModel class with the lambda that creates it.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    /**
     * The type for which the [ViewModel] creation [initializer] will be executed.
     */
    @NonNull
    public final Class<T> viewModelClass;

    /**
     * The initializer for creating a new ViewModel of type [T].
     */
    @NonNull
    public final Function1<CreationExtras, T> initializer;


    /**
     * Both values are stored as given. The factory matches viewModelClass by equality with the
     * requested class, so a subclass or superclass of T never matches.
     */
    public ViewModelInitializer(@NonNull Class<T> viewModelClass, @NonNull Function1<CreationExtras, T> initializer) {
        this.viewModelClass = viewModelClass;
        this.initializer = initializer;
    }

}
