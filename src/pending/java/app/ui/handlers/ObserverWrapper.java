/*
 * Dispatches many unrelated callback interfaces through one class. The constructor fixes kind and
 * target, and each interface method casts target, and often its argument, to the type that call
 * needs. a, b, h and i branch on kind; the other methods ignore it and assume a single target
 * type. Fragment-facing calls forward observed values, handle picker and camera results, reload
 * the appointment list and title asset tabs. A kind paired with the wrong target type fails with
 * ClassCastException.
 */
package app.ui.handlers;

import android.net.Uri;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.MyAssetsFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;

import app.home.ui.MoreArticlesSubPageFragment;

import java.util.HashMap;
import java.util.HashSet;

import m1.b2_2;
import m1.d3_2;
import m1.h2_2;

/**
 * Wrapper that implements multiple callback interfaces and selects its behavior by a `kind` code.
 */
public final class ObserverWrapper implements androidx.lifecycle.g0_2, o0.c_2, NavigationBarView.b_2, SwipeRefreshLayout.f_2, androidx.activity.result.a_2, com.google.android.material.tabs.d.b_2, q5.b_2.a_2, q7.o_2.a_2, q7.f_2, y5.a_2.d, com.google.android.exoplayer2.source.rtsp.b_2.a_2, gb.b_2, ac.a_2.a_3, h9.i_2, zc.o_2.a_2 {
    /**
     * Tested values are 3 in a, 8 to 11 in b, 18 in h, and 0 and 1 in i. Any other value reaches
     * those methods' default branches, and the methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Depending on kind and the method called, this is a fragment, a function, an exception or
     * another object. It is fixed after construction.
     */
    public final Object target;

    public ObserverWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object result) {
        // Kind 3 takes a Uri and starts cropping when it is non-null. Any other kind takes a
        // Boolean and, when it is true, hands the fragment's photo Uri to handleMediaPicked.
        switch (this.kind) {
            case 3: {
                MemberEditFragment memberEditFragment = (MemberEditFragment) this.target;
                Uri it = (Uri) result;
                int i = MemberEditFragment.FLAG_NONE;
                te.i_2.f("this$0", memberEditFragment);
                if (it != null) {
                    memberEditFragment.startCrop(it);
                }
                return;
            }
            default: {
                QAReplyFragment qAReplyFragment = (QAReplyFragment) this.target;
                Boolean bool = (Boolean) result;
                int i2 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", qAReplyFragment);
                te.i_2.e("isSuccess", bool);
                if (bool.booleanValue()) {
                    // The Uri handed on is read from the fragment's photoUri holder, not from the
                    // result, which carries only success.
                    ge.j_2 lazyValue = qAReplyFragment.photoUri;
                    ((Uri) lazyValue.getValue()).toString();
                    qAReplyFragment.handleMediaPicked((Uri) lazyValue.getValue());
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind is not consulted. The stored exception goes to e of the dispatcher passed in as
        // obj.
        Exception exc = (Exception) this.target;
        com.google.android.exoplayer2.drm.e_2.a_2 dispatcher = (com.google.android.exoplayer2.drm.e_2.a_2) obj;
        dispatcher.e(exc);
    }

    @Override
    public void b(Object obj) {
        // Kinds 8 to 11 each call a different method on the listener passed in. Kind 8 passes
        // t5.d0_2.m0 applied to target, and kinds 9 to 11 pass target itself. Other kinds only
        // call getClass on obj, which throws on null.
        switch (this.kind) {
            case 8: {
                t5.g1_2 info = (t5.g1_2) this.target;
                t5.i1_2.c_2 listener = (t5.i1_2.c_2) obj;
                listener.n0(t5.d0_2.m0(info));
                return;
            }
            case 9: {
                t5.q0_2 value = (t5.q0_2) this.target;
                t5.i1_2.c_2 listener = (t5.i1_2.c_2) obj;
                int i = t5.d0_2.j0;
                listener.i0(value);
                return;
            }
            case 10: {
                t5.m_2 value = (t5.m_2) this.target;
                t5.i1_2.c_2 listener = (t5.i1_2.c_2) obj;
                listener.I(value);
                return;
            }
            case 11: {
                r7.o_2 value = (r7.o_2) this.target;
                t5.i1_2.c_2 listener = (t5.i1_2.c_2) obj;
                listener.a(value);
                return;
            }
            default: {
                u5.b_2 listener = (u5.b_2) obj;
                listener.getClass();
                return;
            }
        }
    }

    @Override
    public void c(ac.b_2 provider) {
        eb.b_2 proxy = (eb.b_2) this.target;
        proxy.getClass();
        // Level 3 is Log.DEBUG. The isLoggable guard means the message is written only when that
        // tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        eb.a_2 component = (eb.a_2) provider.get();
        // The provider is queried only once it is available, and its value is stored into proxy.b
        // with set.
        proxy.b.set(component);
    }

    @Override
    public void d(gb.a_2 handler) {
        db.a_2 source = (db.a_2) this.target;
        // Locking source makes the instanceof test, the add and the d call one step for other code
        // that synchronizes on the same object. The handler is added to c only while b is a
        // gb.c_2, and it is passed to b.d in every case.
        synchronized (source) {
            if (source.b instanceof gb.c_2) {
                source.c.add(handler);
            }
            source.b.d(handler);
        }
    }

    @Override
    public long e(long timeUs) {
        y5.q_2 metadata = (y5.q_2) this.target;
        // Example: timeUs 1,500,000 with e 48,000 gives 72,000, which goes with 0 and j minus 1 to
        // q7.g0_2.j, and that result is returned. When j is 0, the upper argument is -1.
        return q7.g0_2.j((timeUs * metadata.e) / 1000000, 0L, metadata.j - 1);
    }

    @Override
    public void f() {
        // Kind is ignored, and target must be a MyAppointmentSubPageFragment.
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = (MyAppointmentSubPageFragment) this.target;
        int i = MyAppointmentSubPageFragment.NO_INDEX;
        te.i_2.f("this$0", myAppointmentSubPageFragment);
        h2_2 adapter = myAppointmentSubPageFragment.adapter;
        if (adapter != null) {
            androidx.lifecycle.y lifecycle = myAppointmentSubPageFragment.j0;
            te.i_2.e("lifecycle", lifecycle);
            m1.a1_2.d pageEvent = new m1.a1_2.d();
            kotlinx.coroutines.flow.g_2 flow = new kotlinx.coroutines.flow.g_2(pageEvent);
            d3_2 uiReceiver = b2_2.e;
            m1.g0_2 hintReceiver = b2_2.f;
            // The adapter gets a new b2_2 built from a flow over a fresh m1.a1_2.d and b2_2's
            // static e and f, tied to the fragment's j0.
            adapter.D(lifecycle, new b2_2(flow, uiReceiver, hintReceiver));
        }
        // t is called with pageKey whether or not the adapter was null.
        myAppointmentSubPageFragment.getViewModel().t(myAppointmentSubPageFragment.pageKey);
    }

    @Override
    public void g(TabLayout.f_2 tab, int position) {
        MyAssetsFragment myAssetsFragment = (MyAssetsFragment) this.target;
        int i2 = MyAssetsFragment.DEFAULT_TAB;
        te.i_2.f("this$0", myAssetsFragment);
        // Positions 0, 1 and 2 map through u to the diamond, point and free question ticket
        // strings. Other positions, for example 5, get an empty string, and the result is set on
        // the tab with b.
        String u = position != 0 ? position != 1 ? position != 2 ? "" : myAssetsFragment.u(R.string.member_free_question_ticket) : myAssetsFragment.u(R.string.member_point) : myAssetsFragment.u(R.string.member_diamond);
        te.i_2.e("when(position) {\n       \u2026 else -> \"\"\n            }", u);
        tab.b(u);
    }

    @Override
    public h9.j_2 h(Object obj) {
        // Kind 18 ignores obj and combines the two tasks from remoteConfig's d_3 and e through
        // h9.m_2.g. It then continues through k with remoteConfig.c and an xc.b_2 built from the
        // config and both tasks. Other kinds ignore obj and return h9.m_2.e of the stored
        // response.
        switch (this.kind) {
            case 18: {
                xc.c_2 remoteConfig = (xc.c_2) this.target;
                Void unused = (Void) obj;
                h9.j_2<yc.d> fetchedTask = remoteConfig.d_3.b();
                h9.j_2<yc.d> activatedTask = remoteConfig.e.b();
                return h9.m_2.g(fetchedTask, activatedTask).k(remoteConfig.c, new xc.b_2(remoteConfig, fetchedTask, activatedTask));
            }
            default: {
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
                yc.d container = (yc.d) obj;
                int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
                return h9.m_2.e(response);
            }
        }
    }

    @Override
    public void i(Object obj) {
        // Kinds 0 and 1 pass obj to the function target through b. Other kinds treat target as a
        // v4.h_2 and obj as a q4.f_2, and they empty C0's text only when the state's a equals 2.
        switch (this.kind) {
            case 0: {
                se.l_2 function1 = (se.l_2) this.target;
                int i = MyAppointmentSubPageFragment.NO_INDEX;
                te.i_2.f("$tmp0", function1);
                function1.b(obj);
                return;
            }
            case 1: {
                se.l_2 function12 = (se.l_2) this.target;
                int i2 = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
                te.i_2.f("$tmp0", function12);
                function12.b(obj);
                return;
            }
            default: {
                v4.h_2 owner = (v4.h_2) this.target;
                q4.f_2 state = (q4.f_2) obj;
                int i3 = v4.h_2.F0;
                owner.getClass();
                if (state.a == 2) {
                    owner.C0.setText("");
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void j(Object obj, zc.l_2.a_2 request) {
        // Kind is ignored. The client goes first to zc.m_2.c.a and then to the listener's a, in
        // that order, and a null client throws at getClass before either call.
        zc.l_2 client = (zc.l_2) this.target;
        h9.e_2 listener = (h9.e_2) obj;
        HashMap<Integer, HashSet<Integer>> ignored = zc.l_2.j;
        client.getClass();
        zc.m_2.c.a(client);
        listener.a(client);
    }

    @Override
    public Object r() {
        ((o5.i_2) this.target).i.b();
        return null;
    }
}
