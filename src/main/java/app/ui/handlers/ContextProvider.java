/*
 * Zero-argument function that returns the Context of the given ViewHolder's binding root view; the
 * holder uses it to fill its lazy Context.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda implements Function0 {
    public final AppointmentAdapter.ViewHolder this$0;

    public ContextProvider(AppointmentAdapter.ViewHolder viewHolder) {
        super(0);
        this.this$0 = viewHolder;
    }

    @Override
    public final Object invoke() {
        return this.this$0.binding.getRoot().getContext();
    }
}
