/*
 * Coroutine body that handles an ErrorResponse for a QAConfirmFragment in one of two ways. When
 * the error code equals ErrorCode.INSUFFICIENT_ITEM's value, it opens the store-point screen
 * through BaseViewModel.showStorePointFragment in the fragment's child fragment manager. It passes
 * the user id and diamond count from the view model's UserInfo. Any other code is shown as a short
 * Toast with the response's message. invoke builds a fresh instance through create, which stores
 * the response in L$0, and runs it at once.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.selvolor.coroutines.BaseViewModel;
import app.model.ErrorCode;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAConfirmFragment$observerData$1$1", f = "QAConfirmFragment.kt", l = {}, m = "invokeSuspend")
public final class QAConfirmErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The ErrorResponse from create. invokeSuspend calls getErrorCode on it directly, so it must
    // not be null.
    public Object L$0;
    public final QAConfirmFragment p$;

    public QAConfirmErrorCollector(QAConfirmFragment qAConfirmFragment, Continuation<? super QAConfirmErrorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.p$ = qAConfirmFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QAConfirmErrorCollector) (Object) create((ErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        QAConfirmErrorCollector qAConfirmErrorCollector = new QAConfirmErrorCollector(this.p$, (Continuation) completion);
        qAConfirmErrorCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) qAConfirmErrorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.L$0;
        if (errorResponse.getErrorCode() == ErrorCode.INSUFFICIENT_ITEM.getValue()) {
            int i = QAConfirmFragment.DEFAULT_FLAG;
            QAViewModel viewModel = this.p$.getViewModel();
            FragmentManager fragmentManagerL = this.p$.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManagerL, "childFragmentManager");
            UserInfo userInfo = this.p$.getViewModel().getUserInfo();
            // When getUserInfo returns null, both the id and the diamond count below become null
            // and are passed on as null instead of stopping here.
            String userId = userInfo != null ? userInfo.getUserId() : null;
            UserInfo userInfo2 = this.p$.getViewModel().getUserInfo();
            Integer numValueOf = userInfo2 != null ? userInfo2.getDiamond() : null;
            // This only dereferences the view model. The call that follows is static and does not
            // use the instance.
            viewModel.getClass();
            BaseViewModel.showStorePointFragment(fragmentManagerL, userId, numValueOf);
        } else {
            Toast.makeText(this.p$.requireContext(), errorResponse.getErrorMsg(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
