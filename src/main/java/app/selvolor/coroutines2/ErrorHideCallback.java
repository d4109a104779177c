package app.selvolor.coroutines2;

import app.ui.binding.VideoPlayerBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that sets the binding's playing state to false.
 */
public final class ErrorHideCallback extends Lambda implements Function1 {
    // Binding whose playing state is reset on error.
    public final VideoPlayerBindingBase binding;

    public ErrorHideCallback(VideoPlayerBindingBase videoPlayerBinding) {
        // The argument 1 is the arity, matching the single parameter of Function1.
        super(1);
        this.binding = videoPlayerBinding;
    }

    @Override
    public final Object invoke(Object p1) {
        // The Throwable is not inspected, so every error leads to the same reset.
        Throwable it = (Throwable) p1;
        // Reset playing state to false
        binding.setPlaying(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
