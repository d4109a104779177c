/*
 * Flow collector that shows the message of each emitted ErrorResponse as a short toast over the
 * submit fragment.
 */
package app.selvolor.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.QASubmitFragment;

public final class QaSubmitErrorObserver<T>
        implements FlowCollector {

    public final QASubmitFragment fragment;

    public QaSubmitErrorObserver(QASubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        // requireContext throws if the fragment is detached when an error arrives, and the cast
        // throws for any value that is not an ErrorResponse.
        Toast.makeText(this.fragment.requireContext(), ((ErrorResponse) it).getErrorMsg(), Toast.LENGTH_SHORT).show();

        return Unit.INSTANCE;
    }
}
