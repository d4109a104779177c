package app.selvolor.ui;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.member.MemberFragment;

import java.util.Objects;

import ge.m_2;
import ke.d;
import me.e_2;
import me.i_2;
import se.p_2;

/**
 * Suspend block that shows an error response's message in a short toast on the member screen.
 */
@e_2(c = "com.miralio.project.selvolor.views.member.MemberFragment$observerData$1$1", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorToastCoroutine extends i_2 implements p_2 {
    public Object errorResponse;
    public final MemberFragment fragment;

    public ErrorToastCoroutine(MemberFragment memberFragment, d<? super ErrorToastCoroutine> continuation) {
        super(2, (d) continuation);
        this.fragment = memberFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given response and runs it straight away.
        return ((ErrorToastCoroutine) (Object) q((ErrorResponse) obj, (d) obj2)).v(m_2.a);
    }

    @Override
    public final d<m_2> q(Object obj, d<?> continuation) {
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine(this.fragment, (d) continuation);
        // The response lives on the new instance, so concurrent runs do not share it.
        errorToastCoroutine.errorResponse = obj;
        return (d<m_2>) (d) errorToastCoroutine;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.errorResponse;
        Objects.toString(errorResponse);
        // requireContext throws if the fragment is detached at this point. Duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), errorResponse.getErrorMsg(), 0).show();
        return m_2.a;
    }
}
