/*
 * Adapts a Kotlin Function1, built from a ConfirmDialogListener, to a LiveData Observer: onChanged
 * hands each emitted value unchanged to that function.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final Function1 function;

    public ObserverAdapter(ConfirmDialogListener function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
