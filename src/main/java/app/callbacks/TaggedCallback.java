/*
 * Implements two Android callback interfaces in one class, activity results and tab configuration,
 * with the tag selecting both the target's type and the behaviour. Activity results cover an
 * ActivityResult for MainActivity (tag 0), a permission map for member photo editing (tag 3) or a
 * picked Uri for a Q&A reply (any other tag). Tab configuration titles tabs for appointments (tag
 * 1), articles (tag 2) or transactions (any other tag). A tag meant for one method falls into the
 * other method's default branch, where the cast to a different fragment type throws
 * ClassCastException.
 */
package app.callbacks;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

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


// One class for several callback lambdas; the tag picks the behaviour.
public final class TaggedCallback
    implements ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy {

  public final int tag;
  public final Object target;

  public TaggedCallback(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void onActivityResult(Object result) {
    switch (tag) {
      case 0:
        {
          MainActivity this_ = (MainActivity) target;
          ActivityResult it = (ActivityResult) result;
          int i = MainActivity.ZERO_INDEX;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // Only a result code of -1 is handled; any other code returns without reading the
          // intent.
          if (it.getResultCode() == -1) {
            Intent intent = it.getData();
            Integer guidePage = null;
            if (intent != null) {
              // A missing intent leaves guidePage null, while an intent without the extra gives 0;
              // both skip page switching below.
              guidePage = intent.getIntExtra("guidePage", 0);
            }
            Fragment fragment =
                (Fragment)
                    ((NavHostFragment) this_.getNavHostFragment()).getChildFragmentManager().getFragments().get(0);
            if (fragment instanceof GuideFragment) {
              GuideFragment guideFragment = (GuideFragment) fragment;
              BottomNavBindingBase bottomNavBindingBase = guideFragment.binding;
              if (bottomNavBindingBase != null) {
                // nowSelectId is read before any selection change, so the refresh check below
                // looks at the previous item. For example, with consultation selected and
                // guidePage set to another item id, the menu switches and ConsultViewModel is
                // still refreshed. Switching to consultation from another item refreshes nothing
                // here.
                int nowSelectId = bottomNavBindingBase.bottomNavigation.getSelectedItemId();
                if (guidePage != null && guidePage.intValue() > 0
                    && nowSelectId != guidePage.intValue()) {
                  bottomNavBindingBase.bottomNavigation.setSelectedItemId(guidePage);
                }
                if (nowSelectId == R.id.guide_menu_consultation) {
                  // The ConsultViewModel is obtained with guideFragment as owner, so it is the
                  // instance scoped to that fragment.
                  new ViewModelProvider(guideFragment).get(ConsultViewModel.class).refresh();
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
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
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // An empty map also contains no FALSE, so it counts as all granted and pickMediaLauncher
          // is launched.
          if (!permissions.containsValue(Boolean.FALSE)) {
            Uri uri = AppUtils.createImageUri(this_.requireContext());
            this_.pickMediaLauncher.launch(uri);
          } else {
            Toast.makeText(
                    this_.requireContext(),
                    this_.getString(R.string.member_edit_permission_not_enought),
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
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // A null Uri is ignored, so handleMediaPicked is not called.
          if (it != null) {
            this_.handleMediaPicked(it);
            it.toString();
          }
          return;
        }
    }
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    switch (tag) {
      case 1:
        {
          Fragment this_ = (MyAppointmentFragment) target;
          int i = MyAppointmentFragment.DEFAULT_DISPLAY;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          String title;
          int titleRes;
          if (position != 0) {
            if (position != 1) {
              // Positions other than 0 and 1 get an empty title instead of a string resource.
              title = "";
            } else {
              titleRes = R.string.text_complete_flow;
              title = this_.getString(titleRes);
            }
          } else {
            titleRes = R.string.text_incomplete_flow;
            title = this_.getString(titleRes);
          }
          Intrinsics.checkNotNullExpressionValue(title, "when(position) {\n       \u2026 else -> \"\"\n            }");
          tab.setText(title);
          return;
        }
      case 2:
        {
          MoreArticlesFragment this_ = (MoreArticlesFragment) target;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // The title array is indexed by tab position, so it needs an entry for every tab or this
          // throws ArrayIndexOutOfBoundsException.
          tab.setText(this_.getArticleTitles()[position]);
          return;
        }
      default:
        {
          TransactionRecordFragment this_ = (TransactionRecordFragment) target;
          int i = TransactionRecordFragment.DEFAULT_FLAG;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          String[] titles = this_.getTitles();
          tab.setText(titles[position]);
          // The icon is looked up in getTabItems by the tab's title string, not by position; a
          // title without an entry leaves the tab with no icon set here.
          Number num =
              (Integer) this_.getTabItems().get(titles[position]);
          if (num != null) {
            int icon = num.intValue();
            Context ctx = this_.requireContext();
            // setIcon also refreshes the tab's view.
            tab.setIcon(ContextCompat.getDrawable(ctx, icon));
          }
          return;
        }
    }
  }
}
