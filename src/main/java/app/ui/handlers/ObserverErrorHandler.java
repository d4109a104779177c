/*
 * Handles an ErrorResponse on the booking result screen with one of two reactions. create stores
 * the incoming response in error on a fresh instance tied to the same fragment, and invoke runs
 * create and then invokeSuspend. If the error code matches the value of
 * ErrorCode.INSUFFICIENT_ITEM, the store screen opens in the fragment's child fragment manager
 * with the current user's role and diamond count. Every other code shows the error message as a
 * short toast.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

import app.model.ErrorCode;

import java.util.Objects;

import app.selvolor.coroutines.BaseViewModel;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.BookingResultFragment$observerData$1$1", f = "BookingResultFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserverErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ErrorResponse passed to invoke. invokeSuspend reads it without a null check, so a
    // null response throws.
    public Object error;
    public final BookingResultFragment fragment;

    public ObserverErrorHandler(BookingResultFragment bookingResultFragment, Continuation<? super ObserverErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = bookingResultFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserverErrorHandler observerErrorHandler = new ObserverErrorHandler(this.fragment, (Continuation) continuation);
        observerErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) observerErrorHandler;
    }

    @Override
    public final Object invoke(Object errorResponse, Object continuation) {
        return ((ObserverErrorHandler) (Object) create((ErrorResponse) errorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.error;
        Objects.toString(errorResponse);
        BookingResultFragment bookingResultFragment = this.fragment;
        // Only the INSUFFICIENT_ITEM code leads to the store screen; all other codes fall through
        // to the toast.
        if (errorResponse.getErrorCode() == ErrorCode.INSUFFICIENT_ITEM.getValue()) {
            ConsultViewModel viewModel = bookingResultFragment.getViewModel();
            FragmentManager childFragmentManager = bookingResultFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The current user is read twice. If getCurrentUser returns null, both the role and
            // the diamond count are passed as null.
            UserInfo userInfo = bookingResultFragment.getViewModel().getDataStore3().getCurrentUser();
            String userRole = userInfo != null ? userInfo.getUserRole() : null;
            UserInfo userInfo2 = bookingResultFragment.getViewModel().getDataStore3().getCurrentUser();
            Integer diamond = userInfo2 != null ? userInfo2.getDiamond() : null;
            // getClass throws when viewModel is null; the static call that follows does not use
            // the instance.
            viewModel.getClass();
            BaseViewModel.showStorePointFragment(childFragmentManager, userRole, diamond);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT, and requireContext throws if the fragment is
            // detached.
            Toast.makeText(bookingResultFragment.requireContext(), errorResponse.getErrorMsg(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
