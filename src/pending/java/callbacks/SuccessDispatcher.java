/*
 * Success listener whose action is chosen by kind, on an a5.e_2 handler. Kind 0 passes the stored
 * IdP response and the AuthResult to j. Kind 1 sends the first entry of a provider list to
 * handleExistingProvider, or publishes error code 3 when the list is empty. Any other kind builds
 * an "emailLink" IdpResponse from the signed-in user and passes it to j with the result.
 */
package callbacks;

import android.app.Application;
import android.net.Uri;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.User;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import java.util.List;

public final class SuccessDispatcher implements h9.g_2 {
    public final int kind;
    public final a5.e_2 handler;
    public final Object payload;

    public SuccessDispatcher(a5.e_2 handler, Object payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void onSuccess(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        a5.e_2 owner = this.handler;
        switch (kind) {
            case 0:
                {
                    ProviderResponseHandler responseHandler = (ProviderResponseHandler) owner;
                    responseHandler.j((IdpResponse) payload, (AuthResult) object);
                    return;
                }
            case 1:
                {
                    ProviderResponseHandler responseHandler = (ProviderResponseHandler) owner;
                    IdpResponse idpResponse = (IdpResponse) payload;
                    List list = (List) object;
                    // Unlike ConditionalSuccessDispatcher kind 0, the response's own provider is
                    // not looked for in the list. Example: ["google.com"] always yields
                    // handleExistingProvider(response, "google.com").
                    if (list.isEmpty()) {
                        responseHandler.h(q4.f_2.a(
                                new p4.c_2(3, "No supported providers.")));
                        return;
                    }
                    responseHandler.handleExistingProvider(idpResponse, (String) list.get(0));
                    return;
                }
            default:
                {
                    b5.g_2 emailLinkHandler = (b5.g_2) owner;
                    AuthResult result = (AuthResult) object;
                    // x4.b_2.a receives the handler's application d before the user's details are
                    // read.
                    x4.b_2.a((Application) emailLinkHandler.d);
                    zzx firebaseUser = result.E0();
                    zzt userInfo = firebaseUser.w;
                    String email = userInfo.A;
                    String name = userInfo.x;
                    Uri photoUri = firebaseUser.a1();
                    // The User gets the email and display name from the user info and the photo
                    // from a1(), with its third field null.
                    emailLinkHandler.j(
                            new IdpResponse.b_2(new User("emailLink", email, null, name, photoUri))
                                    .a(),
                            result);
                }
        }
    }
}
