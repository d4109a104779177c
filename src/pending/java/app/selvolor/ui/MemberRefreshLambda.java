package app.selvolor.ui;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Starts MemberUserInfoUpdater with the nickname as read at call time and the held userId. The
 * event's contents are not read.
 */
public final class MemberRefreshLambda extends te.j_2 implements se.l_2 {
    public final MemberEditFragment fragment;
    public final String userId;

    public MemberRefreshLambda(MemberEditFragment fragment, String id) {
        super(1);
        this.fragment = fragment;
        this.userId = id;
    }

    @Override
    public final Object b(Object o) {
        zc.p_2.b_2 event = (zc.p_2.b_2) o;

        int flag = MemberEditFragment.FLAG_NONE;
        MemberEditFragment fragment = this.fragment;
        String nickName = fragment.getNickName();
        jh.f_2.g(a2.e_2.j(fragment.getViewLifecycleOwner()), null, 0, new MemberUserInfoUpdater(null, fragment, nickName, this.userId), 3);

        return ge.m_2.a;
    }
}
