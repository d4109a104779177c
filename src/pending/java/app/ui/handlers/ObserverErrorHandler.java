package app.ui.handlers;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

import app.model.ErrorCode;

import java.util.Objects;

import viewmodel.RoomDetailViewModel;

@me.e_2(c = "com.miralio.project.selvolor.views.appointment.BookingResultFragment$observerData$1$1", f = "BookingResultFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserverErrorHandler extends me.i_2 implements se.p_2 {
    public Object error;
    public final BookingResultFragment fragment;

    public ObserverErrorHandler(BookingResultFragment bookingResultFragment, ke.d<? super ObserverErrorHandler> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = bookingResultFragment;
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        ObserverErrorHandler observerErrorHandler = new ObserverErrorHandler(this.fragment, (ke.d) continuation);
        observerErrorHandler.error = obj;
        return (ke.d<ge.m_2>) (ke.d) observerErrorHandler;
    }

    @Override
    public final Object o(Object errorResponse, Object continuation) {
        return ((ObserverErrorHandler) (Object) q((ErrorResponse) errorResponse, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        // The error must be non-null, since getErrorCode is called on it with no check.
        ErrorResponse errorResponse = (ErrorResponse) this.error;
        Objects.toString(errorResponse);
        BookingResultFragment bookingResultFragment = this.fragment;
        if (errorResponse.getErrorCode() == ErrorCode.INSUFFICIENT_ITEM.getValue()) {
            ConsultViewModel viewModel = bookingResultFragment.getViewModel();
            FragmentManager childFragmentManager = bookingResultFragment.getChildFragmentManager();
            te.i_2.e("childFragmentManager", childFragmentManager);
            UserInfo userInfo = bookingResultFragment.getViewModel().dataStore3.getCurrentUser();
            // Role and diamond count are each null when no current user is stored, and are passed
            // on as they are.
            String userRole = userInfo != null ? userInfo.getUserRole() : null;
            UserInfo userInfo2 = bookingResultFragment.getViewModel().dataStore3.getCurrentUser();
            Integer diamond = userInfo2 != null ? userInfo2.getDiamond() : null;
            // getClass only forces a null check on viewModel; the dialog call itself is static.
            viewModel.getClass();
            RoomDetailViewModel.showInsufficientItemDialog(childFragmentManager, userRole, diamond);
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(bookingResultFragment.b0(), errorResponse.getErrorMsg(), 0).show();
        }
        return ge.m_2.a;
    }
}
