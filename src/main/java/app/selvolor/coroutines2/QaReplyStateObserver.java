/*
 * Callback run on each change of the reply list's combined paging load states; it updates the
 * binding's upload and avatar flags and, when appending is idle, the header and the scroll
 * position.
 */
package app.selvolor.coroutines2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

import app.ui.binding.QaReplyBaseBinding;

public final class QaReplyStateObserver extends Lambda implements Function1 {

    public final QaReplyBaseBinding binding;

    public final QAReplyFragment fragment;

    public QaReplyStateObserver(
            QaReplyBaseBinding binding,
            QAReplyFragment fragment
    ) {
        super(1);

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        CombinedLoadStates loadState = (CombinedLoadStates) state;
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        // Upload is disallowed only when the source refresh has finished, appending has reached
        // the end and the adapter holds no items, for example a finished load that returned zero
        // replies; every other combination allows it.
        Boolean allowUpload = loadState.getSource().getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()
                && this.fragment.getReplyAdapterState().getItemCount() < 1 ? false : true;

        this.binding.setAllowUpload(allowUpload);
        // hasAvatar is true exactly while the overall refresh is loading.
        this.binding.setHasAvatar(loadState.getRefresh() instanceof LoadState.Loading);

        // The header's flag is updated before refresh() so that the redraw sees the current question state.
        if (loadState.getAppend() instanceof LoadState.NotLoading) {
            QaReplyHeaderAdapter headerAdapter = this.fragment.getHeaderState();
            headerAdapter.replyFinished = this.fragment.isQuestionClosed();
            headerAdapter.refresh();

            // Jumps back to the first position each time appending becomes idle.
            this.binding.messageList.scrollToPosition(0);
        }

        return Unit.INSTANCE;
    }
}
