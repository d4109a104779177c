/*
 * One class implements nine callback interfaces, and the target passed at construction is cast to
 * whatever type the called method needs. Method a handles an ActivityResult for MainActivity (tag
 * 0), a permission map for member photo editing (tag 3) or a picked Uri for a Q&A reply (other
 * tags). Method g titles tabs for appointments (tag 1), articles (tag 2) or transactions (other
 * tags). Methods a, b and g switch on the tag, while apply, i, j and r ignore it and cast target
 * directly, so an instance works only through methods whose expected target type matches.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.selvolor.coroutines.BaseViewModel;
import app.ui.binding.BottomNavBindingBase;
import app.ui.image.AppUtils;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.GuideFragment;
import com.miralio.project.selvolor.views.MainActivity;
import com.miralio.project.selvolor.views.appointment.MyAppointmentFragment;
import com.miralio.project.selvolor.views.home.MoreArticlesFragment;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.TransactionRecordFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import t5.i1_2;

// One class for several callback lambdas; the tag picks the behaviour.
public final class TaggedCallback
    implements androidx.activity.result.a_2,
        com.google.android.material.tabs.d.b_2,
        f4.f_2.a_2,
        q5.b_2.a_2,
        p5.p_2.a_2,
        t5.g0_2.e_2,
        q7.o_2.a_2,
        t6.d0_2.a_2,
        zc.o_2.a_2 {

  public final int tag;
  public final Object target;

  public TaggedCallback(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void a(Object result) {
    switch (tag) {
      case 0:
        {
          MainActivity this_ = (MainActivity) target;
          ActivityResult it = (ActivityResult) result;
          int i = MainActivity.ZERO_INDEX;
          te.i_2.f("this$0", this_);
          // Only when it.v is -1 does anything happen; any other value returns without reading
          // it.w.
          if (it.v == -1) {
            Intent intent = it.w;
            Integer guidePage = null;
            if (intent != null) {
              // A null intent leaves guidePage null and an intent without the extra gives 0;
              // neither changes the bottom navigation.
              guidePage = intent.getIntExtra("guidePage", 0);
            }
            Fragment fragment =
                (Fragment)
                    ((NavHostFragment) this_.navHostFragment.getValue()).l().c.f().get(0);
            if (fragment instanceof GuideFragment) {
              GuideFragment guideFragment = (GuideFragment) fragment;
              BottomNavBindingBase bottomNavBindingBase = guideFragment.binding;
              if (bottomNavBindingBase != null) {
                // nowSelectId is read before the selection may change, so the refresh below
                // follows the previous item. For example, with consultation selected and guidePage
                // set to another item id, the menu switches and ConsultViewModel is still
                // refreshed.
                int nowSelectId = bottomNavBindingBase.bottomNavigation.getSelectedItemId();
                if (guidePage != null && guidePage.intValue() > 0
                    && nowSelectId != guidePage.intValue()) {
                  bottomNavBindingBase.bottomNavigation.setSelectedItemId(guidePage);
                }
                if (nowSelectId == R.id.guide_menu_consultation) {
                  ((ConsultViewModel) guideFragment.consultViewModel.getValue()).refresh();
                }
              } else {
                te.i_2.l("binding");
                throw null;
              }
            } else if (guidePage != null && guidePage.intValue() != 0) {
              BaseViewModel.setGuide(this_.getMainViewModel(), guidePage);
            }
          }
          return;
        }
      case 3:
        {
          MemberEditFragment this_ = (MemberEditFragment) target;
          Map permissions = (Map) result;
          int i = MemberEditFragment.FLAG_NONE;
          te.i_2.f("this$0", this_);
          // An empty permission map has no FALSE value, so it also reaches pickMediaLauncher.a
          // with a new image Uri.
          if (!permissions.containsValue(Boolean.FALSE)) {
            Uri uri = AppUtils.createImageUri(this_.b0());
            this_.pickMediaLauncher.a(uri);
          } else {
            Toast.makeText(
                    this_.b0(),
                    this_.u(R.string.member_edit_permission_not_enought),
                    0)
                .show();
          }
          return;
        }
      default:
        {
          QAReplyFragment this_ = (QAReplyFragment) target;
          Uri it = (Uri) result;
          int i = QAReplyFragment.DEFAULT_FLAG;
          te.i_2.f("this$0", this_);
          if (it != null) {
            this_.handleMediaPicked(it);
            it.toString();
          }
          return;
        }
    }
  }

  @Override
  public final Object apply(Object result) {
    Map grouper = (Map) target;
    Cursor cursor = (Cursor) result;
    f5.b_2 logger = p5.p_2.A;
    // Rows are read from the cursor's current position to its end. Column 0 is the group key and
    // columns 1 and 2 feed a new p5.p_2.b_2, so for example two rows with key 7 both go into the
    // one set stored under 7.
    while (cursor.moveToNext()) {
      long groupId = cursor.getLong(0);
      Set brands = (Set) grouper.get(groupId);
      // A set is created and stored the first time a key is seen, so later rows with that key add
      // to it; the map is changed in place and the method returns null.
      if (brands == null) {
        brands = new HashSet<>();
        grouper.put(groupId, brands);
      }
      brands.add(new p5.p_2.b_2(cursor.getString(1), cursor.getString(2)));
    }
    return null;
  }

  @Override
  public final void b(Object event) {
    // Tag 11 passes target to listener.x. Every other tag only casts the event to u5.b_2 and calls
    // getClass, so a null or differently typed event throws and nothing else happens.
    switch (tag) {
      case 11:
        {
          n7.k_2 attachment = (n7.k_2) target;
          i1_2.c_2 listener = (i1_2.c_2) event;
          int flag = t5.d0_2.j0;
          listener.x(attachment);
          return;
        }
      default:
        {
          ((u5.b_2) event).getClass();
          return;
        }
    }
  }

  @Override
  public final void g(TabLayout.f_2 tab, int position) {
    switch (tag) {
      case 1:
        {
          Fragment this_ = (MyAppointmentFragment) target;
          int i = MyAppointmentFragment.DEFAULT_DISPLAY;
          te.i_2.f("this$0", this_);
          String title;
          int titleRes;
          if (position != 0) {
            if (position != 1) {
              title = "";
            } else {
              titleRes = R.string.text_complete_flow;
              title = this_.u(titleRes);
            }
          } else {
            titleRes = R.string.text_incomplete_flow;
            title = this_.u(titleRes);
          }
          te.i_2.e("when(position) {\n       \u2026 else -> \"\"\n            }", title);
          tab.b(title);
          return;
        }
      case 2:
        {
          MoreArticlesFragment this_ = (MoreArticlesFragment) target;
          int i = MoreArticlesFragment.PAGE_FLAG;
          te.i_2.f("this$0", this_);
          // The tabTitles array is indexed by position, so it needs an entry for every tab or this
          // throws ArrayIndexOutOfBoundsException.
          tab.b(((String[]) this_.tabTitles$delegate.getValue())[position]);
          return;
        }
      default:
        {
          TransactionRecordFragment this_ = (TransactionRecordFragment) target;
          int i = TransactionRecordFragment.DEFAULT_FLAG;
          te.i_2.f("this$0", this_);
          ge.j_2 titles = this_.titles;
          tab.b(((String[]) titles.getValue())[position]);
          Number num =
              (Integer) ((Map) this_.tabValueMap.getValue()).get(((String[]) titles.getValue())[position]);
          if (num != null) {
            int icon = num.intValue();
            Context ctx = this_.b0();
            Object lock = a0.a_2.a;
            tab.a = a0.a_2.c_2.b(ctx, icon);
            TabLayout tabLayout = tab.g;
            if (com.miralio.project.selvolor.R == 1 || tabLayout.U == 2) {
              tabLayout.n(true);
            }
            TabLayout.h_2 tabView = tab.h;
            if (tabView != null) {
              tabView.e();
            }
          }
          return;
        }
    }
  }

  @Override
  public final void i(boolean active) {
    // The String cast sits outside the try, so a non-String target throws; with active false
    // nothing else runs.
    String value = (String) target;
    int level = r3.g_2.v;
    if (active) {
      try {
        l4.a_2 session = new l4.a_2(value);
        // Only when both b and c of the parsed object are non-null are its a and toString() passed
        // to ab.m0_2.y0. Any exception inside the try is caught and ignored, so the method does
        // not throw from there.
        if (session.b != null && session.c != null) {
          ab.m0_2.y0(session.a, session.toString());
        }
      } catch (Exception e) {
      }
    }
  }

  @Override
  public final void j(Object task, zc.l_2.a_2 callback) {
    zc.l_2 this_ = (zc.l_2) target;
    h9.f_2 source = (h9.f_2) task;
    HashMap<Integer, HashSet<Integer>> hashMap = zc.l_2.j;
    this_.getClass();
    // zc.m_2.c.a receives the target before the callback's a() value is handed to the source's d.
    zc.m_2.c.a(this_);
    source.d(callback.a());
  }

  @Override
  public final Object r() {
    // The tag plays no part; the result is whatever c() returns on the target cast to p5.c_2.
    return ((p5.c_2) target).c();
  }
}
