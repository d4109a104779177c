package app.selvolor.coroutines2;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.selvolor.coroutines.BaseViewModel;
import app.model.ErrorCode;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;

@me.e_2(c = "com.miralio.project.selvolor.views.question.QAConfirmFragment$observerData$1$1", f = "QAConfirmFragment.kt", l = {}, m = "invokeSuspend")
public final class QAConfirmErrorCollector extends me.i_2 implements se.p_2 {
    public Object L$0;
    public final QAConfirmFragment p$;

    public QAConfirmErrorCollector(QAConfirmFragment qAConfirmFragment, ke.d<? super QAConfirmErrorCollector> continuation) {
        super(2, (ke.d) continuation);
        this.p$ = qAConfirmFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((QAConfirmErrorCollector) (Object) q((ErrorResponse) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        QAConfirmErrorCollector qAConfirmErrorCollector = new QAConfirmErrorCollector(this.p$, (ke.d) completion);
        qAConfirmErrorCollector.L$0 = obj;
        return (ke.d<ge.m_2>) (ke.d) qAConfirmErrorCollector;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.L$0;
        // INSUFFICIENT_ITEM opens the store point screen instead of showing a toast. Every other
        // code shows the server message as a short toast.
        if (errorResponse.getErrorCode() == ErrorCode.INSUFFICIENT_ITEM.getValue()) {
            int i = QAConfirmFragment.DEFAULT_FLAG;
            QAViewModel viewModel = this.p$.getViewModel();
            FragmentManager fragmentManagerL = this.p$.l();
            te.i_2.e("childFragmentManager", fragmentManagerL);
            // getUserInfo is read separately for each field. If it returns null, the user id and
            // diamond count are passed on as null.
            UserInfo userInfo = this.p$.getViewModel().getUserInfo();
            String userId = userInfo != null ? userInfo.getUserId() : null;
            UserInfo userInfo2 = this.p$.getViewModel().getUserInfo();
            Integer numValueOf = userInfo2 != null ? userInfo2.getDiamond() : null;
            viewModel.getClass();
            BaseViewModel.showStorePointFragment(fragmentManagerL, userId, numValueOf);
        } else {
            Toast.makeText(this.p$.b0(), errorResponse.getErrorMsg(), 0).show();
        }
        return ge.m_2.a;
    }
}
