/*
 * Handles a successful member info update on the edit fragment. It shows a success toast, asks the
 * view model to reload user info, and then closes the editor. invoke builds a new instance through
 * create and runs its body at once, without suspending.
 */
package app.selvolor.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.member.MemberEditFragment;

@DebugMetadata(
        c = "com.miralio.project.selvolor.views.member.MemberEditFragment$updateUserInfo$1$1",
        f = "MemberEditFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MemberUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemberEditFragment fragment;

    public MemberUpdateSuspend(MemberEditFragment fragment, Continuation<? super MemberUpdateSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object successResponse, Object continuation) {
        return ((MemberUpdateSuspend) (Object) this.create((SuccessResponse) successResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MemberUpdateSuspend(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows a failed result before any UI work is done.
        ResultKt.throwOnFailure(o);
        MemberEditFragment fragment = this.fragment;
        // The toast comes before closeEditor, while the fragment is still attached. requireContext
        // throws IllegalStateException if the fragment is not attached, and then neither the
        // refresh nor closeEditor runs.
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_update_success), Toast.LENGTH_SHORT).show();
        fragment.getViewModel().refreshUserInfo();
        fragment.closeEditor();
        return Unit.INSTANCE;
    }

}
