package app.selvolor.ui;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Runs once per successful update. It shows a toast, refreshes the user info, then closes the
 * editor.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.member.MemberEditFragment$updateUserInfo$1$1",
        f = "MemberEditFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MemberUpdateSuspend extends me.i_2 implements se.p_2 {
    public final MemberEditFragment fragment;

    public MemberUpdateSuspend(MemberEditFragment fragment, ke.d<? super MemberUpdateSuspend> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object successResponse, Object continuation) {
        return ((MemberUpdateSuspend) (Object) this.q((SuccessResponse) successResponse, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> continuation) {
        // The SuccessResponse is not stored, and v reads nothing from it.
        return (ke.d<ge.m_2>) (ke.d) new MemberUpdateSuspend(this.fragment, (ke.d) continuation);
    }

    @Override
    public final Object v(Object o) {
        c9.w.v0(o);
        MemberEditFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached to a
        // context.
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_update_success), Toast.LENGTH_SHORT).show();
        fragment.getViewModel().refreshUserInfo();
        // The editor is closed last, after the refresh has been requested.
        fragment.closeEditor();
        return ge.m_2.a;
    }

}
