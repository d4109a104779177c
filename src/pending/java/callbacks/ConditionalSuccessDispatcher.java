/*
 * Success callback whose action is chosen by kind. Kind 0 turns a list of provider ids into a
 * sign-in step for an IdP response. Any other kind runs a continuation on the result and forwards
 * the task it produces to a completion source. The three Object fields are cast per branch, so the
 * constructor arguments must match the kind or a ClassCastException is thrown.
 */
package callbacks;

import app.selvolor.coroutines.w1_2;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthCredential;

import h9.a_2;
import h9.j_2;
import h9.k_2;

import java.util.HashMap;
import java.util.List;

import zc.l_2;

public final class ConditionalSuccessDispatcher implements h9.g_2 {

    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object extra;

    /**
     * Unlike the other dispatchers, kind is the last constructor argument.
     */
    public ConditionalSuccessDispatcher(Object owner, Object source, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object source = this.source;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ProviderResponseHandler responseHandler = (ProviderResponseHandler) owner;
                    IdpResponse idpResponse = (IdpResponse) source;
                    AuthCredential authCredential = (AuthCredential) extra;
                    List list = (List) obj;
                    // Example: for the list ["google.com", "facebook.com"], a response provider of
                    // "facebook.com" signs in with the credential, while "twitter.com" hands
                    // "google.com" to handleExistingProvider. An empty list yields error code 3.
                    if (list.contains(idpResponse.e())) {
                        responseHandler.i(authCredential);
                    } else if (list.isEmpty()) {
                        responseHandler.h(q4.f_2.a(
                                new p4.c_2(
                                        3, "No supported providers.")));
                    } else {
                        responseHandler.handleExistingProvider(idpResponse, (String) list.get(0));
                    }
                    return;
                }
            default:
                {
                    h9.i_2 continuation = (h9.i_2) owner;
                    k_2 completionSource = (k_2) source;
                    a_2 cancellation = (a_2) extra;
                    l_2.a_2 entry = (l_2.a_2) obj;
                    HashMap hashMap = l_2.j;
                    j_2 task;
                    try {
                        task = continuation.h(entry);
                    } catch (h9.h_2 wrapped) {
                        Exception e = wrapped;
                        if (e.getCause() instanceof Exception) {
                            e = (Exception) e.getCause();
                        }
                        completionSource.a(e);
                        return;
                    } catch (Exception e) {
                        completionSource.a(e);
                        return;
                    }
                    // The produced task's success goes to w1_2, and its failure goes to
                    // FailureDispatcher kind 2, whose default branch calls completionSource.a. The
                    // cancellation object is attached last through zc.k_2.
                    task.f(new w1_2(2, completionSource));
                    task.d(new FailureDispatcher(2, completionSource));
                    task.a(new zc.k_2(cancellation));
                }
        }
    }
}
