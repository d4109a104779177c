package app.selvolor.ui;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Runs once per emitted ErrorResponse. It shows the error message and then clears the loading
 * flag.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.member.MemberEditFragment$observeData$2$1",
        f = "MemberEditFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ErrorToastCoroutine2 extends me.i_2 implements se.p_2 {

    public Object value;
    public final MemberEditFragment fragment;

    public ErrorToastCoroutine2(MemberEditFragment fragment, ke.d<? super ErrorToastCoroutine2> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object error, Object continuation) {
        // Each call builds a fresh instance through q and runs it at once, so this receiver never
        // handles a second error.
        return ((ErrorToastCoroutine2) (Object) this.q((ErrorResponse) error, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> continuation) {
        ErrorToastCoroutine2 suspend = new ErrorToastCoroutine2(this.fragment, (ke.d) continuation);
        // The error is carried in value so that v can read it.
        suspend.value = value;
        return (ke.d<ge.m_2>) (ke.d) suspend;
    }

    @Override
    public final Object v(Object o) {
        c9.w.v0(o);
        ErrorResponse error = (ErrorResponse) this.value;
        MemberEditFragment fragment = this.fragment;
        Toast.makeText(fragment.requireContext(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
        // Loading is cleared only after the toast has been shown.
        fragment.getViewModel().setLoading(false);
        return ge.m_2.a;
    }

}
