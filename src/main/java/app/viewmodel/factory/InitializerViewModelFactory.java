package app.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModelProvider.Factory implementation that uses initializer lambdas to create ViewModel
 * instances. When several initializers match the requested class, the last one wins.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory  {
    /**
     * The list of ViewModel initializers.
     */
    @NonNull
    public final ViewModelInitializer<?>[] initializers;

    /**
     * Creates a [ViewModelProvider.Factory] that can instantiate
     * ViewModels from a set of initializers of type [ViewModelInitializer].
     */
    public InitializerViewModelFactory(@NonNull ViewModelInitializer<?>... initializers) {
        // The varargs array is kept as passed, not copied, so later writes to it by the caller
        // change what this factory can create.
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        ViewModel viewModel = null;
        // The loop never breaks. When several initializers match, each one runs and the last one's
        // result wins.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                Object created = initializer.initializer.invoke(extras);
                // A null result from a later match overwrites an earlier non-null one.
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }

        // Reached when nothing matched, or when the last matching initializer returned null.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }

        //noinspection unchecked
        return (T) viewModel;
    }

}
