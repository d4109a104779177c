package app.selvolor.coroutines2;

import app.ui.binding.MemberHomeBinding;

import com.miralio.project.selvolor.views.question.MyQAFragment;

public final class MyQAVisibilityHandler extends te.j_2 implements se.l_2 {
    public final MyQAFragment this$0;

    public MyQAVisibilityHandler(MyQAFragment myQAFragment) {
        super(1);
        this.this$0 = myQAFragment;
    }

    @Override
    public final Object b(Object obj) {
        ge.g_2 pair = (ge.g_2) obj;
        // Only pairs whose first value equals this fragment's qaType name count. showGroup is set
        // when the second value is 0, e.g. (type, 0) shows the group. A null binding throws.
        if (te.i_2.a(pair.v, this.this$0.qaType.name())) {
            MemberHomeBinding memberHomeBinding = this.this$0.binding;
            if (memberHomeBinding != null) {
                memberHomeBinding.setShowGroup(((Number) pair.w).intValue() == 0);
                return ge.m_2.a;
            }
            te.i_2.l("binding");
            throw null;
        }
        return ge.m_2.a;
    }
}
