/*
 * Task continuation whose action is chosen by kind, with a different result type per branch. Kind
 * 0 finishes sign-in for LinkAccountHandler and returns a task. Kind 1 handles a Crashlytics
 * report enqueue and returns a Boolean. Kind 2 copies the task's outcome into a completion source
 * and returns null. Any other kind activates fetched Remote Config values: it clears the cached
 * container, deletes the stored file and applies the A/B testing experiments.
 */
package callbacks;

import android.util.Log;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import h9.j_2;
import h9.k_2;
import h9.m_2;

import hb.a0_2;
import hb.t0_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

import qa.a_2;

public final class ContinuationDispatcher implements h9.b_2 {
    public final int kind;
    public final Object target;

    public ContinuationDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(j_2 completedTask) {
        switch (kind) {
            case 0: // LinkAccountHandler.handleSignInResponse()
                {
                    LinkAccountHandler handler = (LinkAccountHandler) target;
                    AuthResult signInResult = (AuthResult) completedTask.m();
                    j_2 task;
                    // With no pending credential, the sign-in result is wrapped through m_2.e
                    // without linking.
                    if (handler.pendingCredential == null) {
                        task = m_2.e(signInResult);
                    } else {
                        // The pending credential is linked to the signed-in user.
                        // ResultContinuation kind 0 then yields the link result on success and the
                        // original sign-in result otherwise, so a failed link does not fail the
                        // chain.
                        FirebaseUser newUser = signInResult.E0();
                        task =
                                newUser.f1(handler.pendingCredential)
                                        .h(new ResultContinuation(0, signInResult));
                    }
                    return task;
                }

            case 1:
                {
                    boolean enqueued = true;
                    if (completedTask.q()) {
                        a0_2 reportWithSession = (a0_2) completedTask.m();
                        pa.b_2.x.q(
                                "Crashlytics report successfully enqueued to DataTransport: "
                                        + reportWithSession.c());
                        File reportFile = reportWithSession.b();
                        // A file that cannot be deleted is only logged as a warning, and the
                        // continuation still returns true.
                        if (reportFile.delete()) {
                            pa.b_2.x.q("Deleted report file: " + reportFile.getPath());
                        } else {
                            pa.b_2.x.V(
                                    "Crashlytics could not delete report file: " + reportFile.getPath(),
                                    null);
                        }
                        return enqueued;
                    }
                    // On failure, the task's exception from l() is logged and false is returned.
                    Log.w(
                            "FirebaseCrashlytics",
                            "Crashlytics report could not be enqueued to DataTransport",
                            completedTask.l());
                    enqueued = false;
                    return enqueued;
                }

            case 2:
                {
                    k_2 completionSource = (k_2) target;
                    ExecutorService executor = t0_2.a;
                    if (completedTask.q()) {
                        completionSource.d(completedTask.m());
                    } else {
                        // A failed task must carry an exception; a null one throws
                        // NullPointerException here, before the completion source is touched.
                        Exception e = completedTask.l();
                        Objects.requireNonNull(e);
                        completionSource.c(e);
                    }
                    return null;
                }

            default:
                {
                    xc.c_2 remoteConfig = (xc.c_2) target;
                    boolean successful = completedTask.q();
                    // An unsuccessful task returns false and leaves the cache and the stored file
                    // unchanged.
                    if (successful) {
                        yc.c_2 configCache = remoteConfig.d_3;
                        // The cached value is replaced while the cache's lock is held. The file
                        // named by b is then deleted under the storage client's own lock, before
                        // the experiments are parsed.
                        synchronized (configCache) {
                            configCache.c = m_2.e(null);
                        }
                        yc.i_2 storageClient = configCache.b;
                        synchronized (storageClient) {
                            storageClient.a.deleteFile(storageClient.b);
                        }
                        yc.d container = (yc.d) completedTask.m();
                        // A null container is logged as an error, but the method still returns
                        // true because the task succeeded.
                        if (container != null) {
                            JSONArray jsonArray = container.d;
                            qa.c_2 abTesting = remoteConfig.b;
                            if (abTesting != null) {
                                // A JSON parse failure is logged as an error and qa.a_2 as a
                                // warning. Neither changes the returned value, and no experiments
                                // are applied when abTesting is null.
                                try {
                                    abTesting.b(xc.c_2.d(jsonArray));
                                } catch (JSONException e) {
                                    Log.e(
                                            "FirebaseRemoteConfig",
                                            "Could not parse ABT experiments from the JSON response.",
                                            e);
                                } catch (a_2 abtException) {
                                    Log.w(
                                            "FirebaseRemoteConfig",
                                            "Could not update ABT experiments.",
                                            abtException);
                                }
                            }
                        } else {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                    }
                    return successful;
                }
        }
    }
}
