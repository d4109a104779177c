/*
 * Success listener that routes the result by a kind fixed at construction: an email-link sign-in
 * result for kind 1, a plain function call for kind 0, and a RemoteConfigManager hand-off
 * otherwise.
 */
package app.selvolor.ui;

import android.net.Uri;

import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.User;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class SuccessCallback implements h9.g_2 {
    public final int kind;
    public final Object target;

    public SuccessCallback(int type, Object obj) {
        kind = type;
        target = obj;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (kind) {
            case 1:
                a5.e_2 handler = (b5.g_2) target;
                AuthResult authResult = (AuthResult) response;

                // getClass on a null target throws NullPointerException before any other work.
                handler.getClass();
                zzx firebaseUser = authResult.E0();
                zzt userInfo = firebaseUser.w;
                String email = userInfo.A;
                String displayName = userInfo.x;
                Uri photoUri = firebaseUser.a1();
                // The User carries the provider id "emailLink", the values read above and null in
                // its third slot. The IdpResponse built from it goes to the handler together with
                // the same AuthResult.
                final User user = new User("emailLink", email, null, displayName, photoUri);
                handler.j(new IdpResponse.Builder(user).build(), authResult);
                break;
            case 0:
                se.l_2 callback = (se.l_2) target;

                int i = MemberEditFragment.FLAG_NONE;
                te.i_2.f("$tmp0", callback);
                callback.b(response);
                break;
            default:
                // The response must be a Boolean here, or the cast throws ClassCastException.
                RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) response);
        }
    }
}
