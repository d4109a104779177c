/*
 * Task continuation whose action is chosen by kind. Kind 0 returns the task's AuthResult on
 * success and otherwise the stored fallback result. Kind 1 counts down a latch and returns null.
 * Any other kind reads a Bundle response as a registration string or an IOException. Every
 * throwable, including checked IOExceptions, is rethrown unchanged through sneakyThrow.
 */
package callbacks;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.auth.AuthResult;

import h9.j_2;

import hb.t0_2;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class ResultContinuation implements h9.b_2 {
    public final int kind;
    public final Object state;

    public ResultContinuation(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(j_2 task) {
        try {
            int kind = this.kind;
            Object state = this.state;
            switch (kind) {
                case 0:
                    {
                        // Falling back to the stored state means a failed task still produces an
                        // AuthResult instead of an exception.
                        return task.q() ? (AuthResult) task.m() : (AuthResult) state;
                    }

                case 1:
                    {
                        CountDownLatch latch = (CountDownLatch) state;
                        ExecutorService executor = t0_2.a;
                        latch.countDown();
                        return null;
                    }

                default:
                    {
                        // A null bundle is reported as SERVICE_NOT_AVAILABLE.
                        Bundle bundle = (Bundle) task.n(IOException.class);
                        if (bundle == null) {
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        // Keys are checked in a fixed order: registration_id, then unregistered,
                        // then error. Example: a bundle holding both registration_id "x" and error
                        // "y" returns "x".
                        String string = bundle.getString("registration_id");
                        if (string != null) {
                            return string;
                        }
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String error = bundle.getString("error");
                        // An error of "RST" becomes INSTANCE_ID_RESET. Any other non-null error
                        // text becomes the exception message.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // then treated like a null bundle.
                        Log.w(
                                "FirebaseMessaging",
                                "Unexpected response: " + bundle,
                                new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
            }
        } catch (Throwable thrown) {
            // The throwable is not wrapped, so callers see the original IOException type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on c().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
