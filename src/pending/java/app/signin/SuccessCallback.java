/*
 * Routes a successful task's result to a sign-in target, with the integer type chosen at
 * construction selecting both the target's class and what is done. For type 0, unless state is
 * being restored, it does one of four things: asks for an intent to EmailLinkCatcherActivity,
 * resumes a recent pending task, requests saved credentials, or falls back to the method chooser.
 * Types 1, 2 and 4 pass the stored IdpResponse and the AuthResult on, while 3 and the default
 * report a merge failure with the stored credential.
 */
package app.signin;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import api.ApiClient;

import callbacks.LinkAccountHandler;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

import common.Preconditions;
import common.ResponseConverter;
import common.StatusToTaskListener;

import credentials.CredentialsClient;

import gms.ApiClients;

import handlers.LinkingResponseHandler;
import handlers.SuccessResponseHandler;

import java.util.ArrayList;

import kickstart.KickstartCompleteListener;
import kickstart.KickstartFailureListener;
import kickstart.KickstartSuccessListener;
import kickstart.SignInStarter;

import model.IntentRequiredException;
import model.Resource;

import pending.PendingTask;

import providers.ProviderUtils;

import requests.CredentialRequestCall;

import responses.CredentialRequestResponse;

import tasks.OnSuccessListener;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import ui.HelperActivity;

/**
 * Success listener shared by several sign-in tasks; {@code type} selects the target and what is
 * done with the result.
 */
public final class SuccessCallback implements OnSuccessListener {
  /**
   * The extra is read according to type: a saved-state Bundle for 0, an IdpResponse for 1, 2 and
   * 4, and an AuthCredential for 3 and the default. A wrong pairing throws ClassCastException.
   */
  public final Object target;
  public final Parcelable extra;
  public final int type;
  public SuccessCallback(Object target, Parcelable extra, int type) {
    this.type = type;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onSuccess(Object obj) {

    switch (type) {
      case 0: {
        KickoffActivity activity = (KickoffActivity) target;
        Bundle bundle = (Bundle) extra;
        if (bundle != null) {
          // Restored from saved state: the sign-in flow is already running.
        } else {
          SignInStarter starter = activity.Y;
          boolean noEmailLink = TextUtils.isEmpty(((FlowParameters) starter.arguments).C);
          Application application = starter.application;
          // A non-empty C in the flow parameters sends the starter a failure holding an intent for
          // EmailLinkCatcherActivity with 106, and nothing else is started.
          if (!noEmailLink) {
            starter.setResult(Resource.forFailure(new IntentRequiredException(
                    HelperActivity.createBaseIntent(application, EmailLinkCatcherActivity.class, starter.arguments), 106)));
          } else {
            PendingTask cached = starter.auth.pendingResults.current;
            // A pending result is only used while it is less than an hour old.
            TaskImpl pendingTask;
            // Example: a task cached 3,599,999 ms ago is reused, but one cached exactly 3,600,000
            // ms ago is not, because the comparison is strict.
            if (System.currentTimeMillis() - cached.createdAt < 3600000L) {
              pendingTask = cached.task;
            } else {
              pendingTask = null;
            }
            // A reused pending task reports success on the main thread and failure through the
            // starter's failure listener, and no credential request is made.
            if (pendingTask != null) {
              pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new KickstartSuccessListener(starter, 1));
              pendingTask.addOnFailureListener(new KickstartFailureListener(starter, 1));
            } else {
              // Only a config whose id is "google.com" adds an account type. Example: configs for
              // password and google.com give supportsPassword true and one account type, while a
              // lone config with another id gives neither, so the chooser runs.
              boolean supportsPassword =
                      ProviderUtils.findConfig("password", ((FlowParameters) starter.arguments).w) != null;
              ArrayList<String> accountTypes = new ArrayList<>();
              for (AuthUI.IdpConfig config : ((FlowParameters) starter.arguments).w) {
                String providerId = config.v;
                if (providerId.equals("google.com")) {
                  accountTypes.add(ProviderUtils.toAccountType(providerId));
                }
              }
              boolean willRequestCredentials = supportsPassword || accountTypes.size() > 0;
              // Credentials are requested only when E is set and at least one method can use them.
              // Otherwise the method chooser starts directly.
              if (((FlowParameters) starter.arguments).E && willRequestCredentials) {
                // Loading is posted before the asynchronous request starts, so observers see it
                // first.
                starter.setResult(Resource.forLoading());
                CredentialsClient client = ApiClients.credentialsClient(application);
                String[] types = accountTypes.toArray(new String[accountTypes.size()]);
                String[] accountTypeArray = types == null ? new String[0] : types;
                if (!supportsPassword && accountTypeArray.length == 0) {
                  throw new IllegalStateException("At least one authentication method must be specified");
                }
                CredentialRequest request = new CredentialRequest(4, supportsPassword, accountTypeArray, null, null, false,
                        null, null, false);
                ApiClient apiClient = client.apiClient;
                Preconditions.checkNotNull(apiClient, "client must not be null");
                // The call is handed to the client's API to run, and its status is turned into a
                // Task through the completion source. A KickstartCompleteListener created with 0
                // then handles the outcome on the starter.
                CredentialRequestCall call = new CredentialRequestCall(apiClient, request);
                apiClient.api.execute(0, call);
                ResponseConverter converter = new ResponseConverter(new CredentialRequestResponse());
                TaskCompletionSource source = new TaskCompletionSource<>();
                call.addStatusListener(new StatusToTaskListener(call, source, converter));
                source.task.addOnCompleteListener(new KickstartCompleteListener(0, starter));
              } else {
                starter.startAuthMethodChoice();
              }
            }
          }
        }
        break;
      }
      case 1:
        ((SignInStarter)target).handleSuccess((IdpResponse)extra, (AuthResult)obj);
        break;
      case 2:
        ((SuccessResponseHandler)target).handleSuccess((IdpResponse)extra, (AuthResult)obj);
        break;
      case 3:
        ((LinkingResponseHandler)target).handleMergeFailure(
                (AuthCredential) extra);
        break;
      case 4:
        ((LinkingResponseHandler)target).handleSuccess((IdpResponse)extra, (AuthResult)obj);
        break;
      default:
        ((LinkAccountHandler)target).handleMergeFailure(
                (AuthCredential) extra);
        break;
    }

  }
}
