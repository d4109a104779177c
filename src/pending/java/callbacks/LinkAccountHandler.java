/*
 * Completes an identity-provider sign-in and, when a pending credential is held, links it to the
 * account. It publishes an error for failed responses and for a mismatched expected email. It then
 * picks one of three paths: link directly to the current user, go through helper a_2 when a_2.a(i,
 * f) holds, or sign in with i.c and then link through ContinuationDispatcher kind 0.
 */
package callbacks;

import android.app.Application;
import android.text.TextUtils;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import h9.c0_2;
import h9.j_2;
import h9.l_2;

import x4.a_2;

public final class LinkAccountHandler extends a5.e_2 {

    public String expectedEmail;
    public AuthCredential pendingCredential;

    public LinkAccountHandler(Application application) {
        super(application);
    }

    public final void handleSignInResponse(IdpResponse response) {
        // A failed response publishes its own error A and starts no sign-in.
        if (!response.f()) {
            h(q4.f_2.a(response.A));
            return;
        }

        String providerId = response.e();
        // Password and phone providers are rejected by throwing, not by publishing an error.
        if (TextUtils.equals(providerId, "password") || TextUtils.equals(providerId, "phone")) {
            throw new IllegalStateException(
                    "This handler cannot be used to link email or phone providers.");
        }

        // Stop with an error when the response doesn't match the expected email.
        if (expectedEmail != null && !expectedEmail.equals(response.c())) {
            // Error code 6 is published when expectedEmail is set and differs from response.c().
            h(q4.f_2.a(new p4.c_2(6)));
            return;
        }

        // Published before any asynchronous call, so observers get this state ahead of success or
        // error.
        h(q4.f_2.b());

        String providerId2 = response.e();
        // The current user is used only if the provider id is in AuthUI.d_3, a pending credential
        // is held, i.f is non-null and i.f.e1() is false. Example: a listed provider with a null
        // pendingCredential gives null and takes the credential path below.
        FirebaseUser currentUser =
                (!AuthUI.d_3.contains(providerId2)
                                || pendingCredential == null
                                || i.f == null
                                || i.f.e1())
                        ? null
                        : i.f;

        if (currentUser == null) {
            a_2 helper = a_2.b();
            AuthCredential authCredential = x4.e_2.b(response);

            if (a_2.a(i, f)) {
                if (pendingCredential == null) {
                    i(authCredential);
                } else {
                    // Both credentials go to helper.d. Success is handled by p4.e_2 kind 5 and
                    // failure by p4.f_2 kind 2.
                    j_2 resultTask = helper.d(authCredential, pendingCredential, f);
                    p4.e_2 successCallback =
                            new p4.e_2(this, authCredential, 5);
                    c0_2 linkTask = (c0_2) resultTask;
                    linkTask.g(
                            l_2.a,
                            successCallback
                    );
                    linkTask.d(new p4.f_2(2, this));
                }
            } else {
                // Sign-in runs first. ContinuationDispatcher kind 0 then links pendingCredential
                // if one is set, and b5.f_2 receives the final result.
                j_2 resultTask = i.c(authCredential);
                b5.f_2 applyResult = new b5.f_2(this, response, 2);
                resultTask.j(new ContinuationDispatcher(0, this)).c(applyResult);
            }
        } else {
            // Links the pending credential straight to the current user and passes the result to j
            // with the original response.
            c0_2 resultTask = currentUser.f1(pendingCredential);
            h9.g_2 callback =
                    (h9.g_2<AuthResult>) result -> j(response, result);
            resultTask.g(
                    l_2.a,
                    callback);
            // Link failures on this path are published as an error state.
            resultTask.d(e -> h(q4.f_2.a(e)));
        }
    }
}
