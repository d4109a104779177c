/*
 * Reacts to a StorageResult by starting a coroutine that updates the member's user info. The
 * nickname is read from the fragment when invoke runs and is passed, with the stored user id, to
 * MemberUserInfoUpdater.
 */
package app.selvolor.ui;
import com.miralio.project.selvolor.data.StorageResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

public final class MemberRefreshLambda extends Lambda implements Function1 {
    public final MemberEditFragment fragment;
    public final String userId;

    public MemberRefreshLambda(MemberEditFragment fragment, String id) {
        super(1);
        this.fragment = fragment;
        this.userId = id;
    }

    @Override
    public final Object invoke(Object o) {
        StorageResult event = (StorageResult) o;

        int flag = MemberEditFragment.FLAG_NONE;
        MemberEditFragment fragment = this.fragment;
        // Read before the launch, so edits to the nickname made after this point do not reach this
        // update.
        String nickName = fragment.getNickName();
        // The job belongs to the view lifecycle scope and is cancelled when the fragment's view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MemberUserInfoUpdater(fragment, nickName, this.userId).invoke(scope, continuation));

        return Unit.INSTANCE;
    }
}
