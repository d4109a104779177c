package app.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [CreationExtras] that can be specified when a [ViewModelProvider.Factory] is called upon to
 * create a [ViewModel]. Values can be added or replaced after creation.
 */
 public final class MutableCreationExtras extends CreationExtras {

    /**
     * Creates empty CreationExtras; the argument is not used.
     */
    public MutableCreationExtras(int mask) {
        // The mask is ignored; this always starts from the shared empty extras, so a new instance
        // holds no values.
        this(CreationExtras.Empty.INSTANCE);
    }

    /**
     * Creates CreationExtras, filling it with [initialExtras]
     */
    public MutableCreationExtras(@NonNull CreationExtras initialExtras) {
        // A null argument fails here, before anything is copied.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries of initialExtras as they are now; later setExtra calls change only
        // this instance's extras.
        extras.putAll(initialExtras.extras);
    }

    /**
     * Returns the value associated with the given [key].
     */
    @Nullable
    public  <T> T getExtra(@NonNull CreationExtras.Key<T> key) {
        // The cast is unchecked; only the Key's type parameter ties the stored value to T.
        return (T) extras.get(key);
    }
    /**
     * Associates a value with a given [key] or replaces the value if it is already present.
     */
    public  <T> void setExtra(@NonNull CreationExtras.Key<T> key, T t) {
        extras.put(key, t);
    }
}
