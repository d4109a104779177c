package app.callbacks;

/**
 * Passes each observed value, unchanged, to the wrapped function.
 */
public final class ObserverAdapter implements androidx.lifecycle.g0_2 {
    public final se.l_2 function;

    public ObserverAdapter(ConfirmDialogListener function1) {
        this.function = function1;
    }

    @Override
    public final void i(Object obj) {
        se.l_2 function = this.function;
        te.i_2.f("$tmp0", function);
        function.b(obj);
    }
}
