package app.selvolor.coroutines2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.QASubmitFragment;

/**
 * Shows each emitted submit error as a short toast.
 */
public final class QaSubmitErrorObserver<T>
        implements kotlinx.coroutines.flow.e_2 {

    public final QASubmitFragment fragment;

    public QaSubmitErrorObserver(QASubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object it, ke.d continuation) {
        // Every emitted value must be an ErrorResponse; anything else fails the cast.
        Toast.makeText(this.fragment.b0(), ((ErrorResponse) it).getErrorMsg(), Toast.LENGTH_SHORT).show();

        return ge.m_2.a;
    }
}
