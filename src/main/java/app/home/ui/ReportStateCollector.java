/*
 * Runs once per state emitted to ReportReasonDialogFragment and updates the dialog from it. The
 * progress bar is shown for IdleState, and the reason list is shown whenever the progress bar is
 * not. A SubmittedState shows a success toast and dismisses the dialog, and an ErrorState shows
 * its message as a toast. The body has no suspension points, so each state is handled in one pass.
 */
package app.home.ui;

import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReportReasonDialogBinding;
import state.PsychologicalTestState;
import kotlin.ResultKt;
import com.miralio.project.selvolor.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.miralio.project.selvolor.views.home.ReportDialogFragment$onViewCreated$2", f = "ReportDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ReportStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportReasonDialogFragment dialog;
    // Holds the state this instance handles; create sets it before invokeSuspend reads it.
    public Object value;

    public ReportStateCollector(ReportReasonDialogFragment reportReasonDialogFragment, Continuation<? super ReportStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = reportReasonDialogFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReportStateCollector reportStateCollector = new ReportStateCollector(this.dialog, (Continuation) continuation);
        reportStateCollector.value = obj;
        return (Continuation<Unit>) (Continuation) reportStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body directly. Because the result passed in is Unit,
        // throwOnFailure below never fires on this path.
        return ((ReportStateCollector) (Object) create((PsychologicalTestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PsychologicalTestState psychologicalTestState = (PsychologicalTestState) this.value;
        ReportReasonDialogFragment reportReasonDialogFragment = this.dialog;
        ReportReasonDialogBinding reportReasonBinding = reportReasonDialogFragment.getBinding();
        // getBinding is read again before each use, and a null result throws NullPointerException.
        Intrinsics.checkNotNull(reportReasonBinding);
        ProgressBar progressBar = (ProgressBar) reportReasonBinding.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        progressBar.setVisibility(Intrinsics.areEqual(psychologicalTestState, PsychologicalTestState.IdleState.INSTANCE) ? 0 : 8);
        ReportReasonDialogBinding reportReasonBinding2 = reportReasonDialogFragment.getBinding();
        Intrinsics.checkNotNull(reportReasonBinding2);
        RecyclerView recyclerView = (RecyclerView) reportReasonBinding2.listReason;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.listReason");
        ReportReasonDialogBinding reportReasonBinding3 = reportReasonDialogFragment.getBinding();
        Intrinsics.checkNotNull(reportReasonBinding3);
        ProgressBar progressBar2 = (ProgressBar) reportReasonBinding3.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progress");
        // This must come after the progress update above, because the list reads the progress
        // bar's new visibility. IdleState gives progress VISIBLE and list GONE, and any other
        // state gives the reverse.
        recyclerView.setVisibility(!(progressBar2.getVisibility() == 0) ? 0 : 8);
        if (psychologicalTestState instanceof PsychologicalTestState.SubmittedState) {
            // A duration of 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment is no
            // longer attached.
            Toast.makeText(reportReasonDialogFragment.requireContext(), reportReasonDialogFragment.getResources().getString(R.string.article_comment_report_success_toast), 0).show();
            reportReasonDialogFragment.dismiss();
        } else if (psychologicalTestState instanceof PsychologicalTestState.ErrorState) {
            Toast.makeText(reportReasonDialogFragment.requireContext(), ((PsychologicalTestState.ErrorState) psychologicalTestState).message, 0).show();
        } else {
            boolean z = psychologicalTestState instanceof PsychologicalTestState.IdleState;
        }
        return Unit.INSTANCE;
    }
}
