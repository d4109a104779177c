/*
 * Failure listener whose action is chosen by kind. Kind 0 publishes the exception as an error on a
 * ProviderResponseHandler. Kind 1 passes field w of a za.i_2 to handler.i and publishes any other
 * exception through h. Every other kind fails a k_2 completion source through a.
 */
package callbacks;

import h9.k_2;

public final class FailureDispatcher implements h9.f_2 {
    public final int kind;
    public final Object target;

    public FailureDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(Exception e) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ProviderResponseHandler) target).h(q4.f_2.a(e));
                return;

            case 1:
                d5.b_2 handler = (d5.b_2) target;

                // Only za.i_2 takes the i path; every other exception type becomes a plain error
                // state.
                if (e instanceof za.i_2) {
                    za.i_2 exception = (za.i_2) e;
                    handler.i(exception.w);
                } else {
                    handler.h(q4.f_2.a(e));
                }
                return;

            default:
                ((k_2) target).a(e);
                return;
        }
    }
}
