package app.ui.handlers;

/**
 * Supplies the context of the row's root view for the holder's lazily resolved context.
 */
public final class ContextProvider extends te.j_2 implements se.a_2 {
    public final AppointmentAdapter.ViewHolder this$0;

    public ContextProvider(AppointmentAdapter.ViewHolder viewHolder) {
        super(0);
        this.this$0 = viewHolder;
    }

    @Override
    public final Object m() {
        return this.this$0.binding.P.getContext();
    }
}
