/*
 * Maps a tapped member-menu title to an action by comparing it with localized resource strings in
 * a fixed order; the first match wins, and a title matching none of them does nothing. The actions
 * navigate through MemberViewModel.setPage, sometimes with a bundle, open the store sheet, start
 * the daily sign-in flow, or launch an email chooser. While the view model reports busy, every tap
 * is ignored.
 */
package app.selvolor.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.viewmodels.MemberViewModel;
import com.miralio.project.selvolor.views.member.MemberFragment;

import app.selvolor.coroutines.BaseViewModel;
import app.ui.image.AppUtils;
import androidx.core.os.BundleKt;
import app.selvolor.coroutines.TryDailySignInFlowKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.CollectFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemberMenuClickHandler extends Lambda implements Function1 {

    public final MemberFragment fragment;
    /**
     * Chooses only the email subject; the transaction page reads isTeacher from userInfo instead.
     */
    public final boolean isTeacher;

    public MemberMenuClickHandler(MemberFragment memberFragment, boolean z) {
        super(1);
        this.fragment = memberFragment;
        this.isTeacher = z;
    }

    @Override
    public final Object invoke(Object p1) {
        String title = (String) p1;
        Intrinsics.checkNotNullParameter(title, "title");
        MemberFragment memberFragment = this.fragment;
        // Checked before any title comparison, so a busy model swallows every tap, including
        // titles that match nothing.
        if (memberFragment.getViewModel().isBusy()) {
            return Unit.INSTANCE;
        }
        String string = null;
        // Resource strings are read again for each comparison, so a title must equal the current
        // locale's text exactly.
        if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_recharge))) {
            AppUtils.logEvent("點擊我要儲值", null);
            MemberViewModel viewModel = memberFragment.getViewModel();
            FragmentManager childFragmentManager = memberFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            UserInfo userInfo = memberFragment.userInfo;
            // Passes the user's role, or null when userInfo is not loaded, with the child fragment
            // manager so the sheet belongs to this fragment.
            BaseViewModel.showStorePointFragment(childFragmentManager, userInfo != null ? userInfo.getUserRole() : null, null);
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_daily_check))) {
            // The view lifecycle scope cancels the collection when the view is destroyed, and
            // getViewLifecycleOwner throws IllegalStateException when there is no view; each value
            // of the sign-in flow gets a fresh DailySignInToastCollector made from the
            // null-completion template.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(memberFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CollectFlow.collectFlow(TryDailySignInFlowKt.tryDailySignInFlow(memberFragment.getViewModel()), new DailySignInToastCollector(memberFragment, null), continuation));
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_rate_setting))) {
            UserInfo userInfo1 = memberFragment.userInfo;
            // user_id is null in the bundle when userInfo is not loaded.
            memberFragment.getViewModel().setPage(R.id.go_rate_setting_page, BundleKt.bundleOf(new Pair("user_id", userInfo1 != null ? userInfo1.getUserId() : null)));
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_edit_questionnaire))) {
            memberFragment.getViewModel().setPage(R.id.go_questionnaire_edit_page);
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_transaction_record))) {
            AppUtils.logEvent("點擊交易紀錄", null);
            MemberViewModel viewModel2 = memberFragment.getViewModel();
            UserInfo userInfo2 = memberFragment.userInfo;
            // is_only_diamond is null, not false, when userInfo is missing.
            viewModel2.setPage(R.id.go_member_transaction_record_page, BundleKt.bundleOf(new Pair("is_only_diamond", userInfo2 != null ? userInfo2.isTeacher() : null)));
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_setting))) {
            AppUtils.logEvent("點擊進階管理", null);
            memberFragment.getViewModel().setPage(R.id.go_member_setting_page);
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_contact_customer_service))) {
            AppUtils.logEvent("點擊聯絡客服", null);
            // SENDTO with a mailto: URI offers only apps that handle email; flag 1 is
            // FLAG_GRANT_READ_URI_PERMISSION.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
            intent.addFlags(1);
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@contact.example"});
            if (this.isTeacher) {
                intent.putExtra("android.intent.extra.SUBJECT", memberFragment.getResources().getString(R.string.member_custom_service_email_title_teacher));
            } else {
                intent.putExtra("android.intent.extra.SUBJECT", memberFragment.getResources().getString(R.string.member_custom_service_email_title));
            }
            Resources resourcesT = memberFragment.getResources();
            // Two format arguments, the nickname and the user id, each null when userInfo is null.
            Object[] objArr = new Object[2];
            UserInfo userInfo3 = memberFragment.userInfo;
            objArr[0] = userInfo3 != null ? userInfo3.getNickname() : null;
            UserInfo userInfo4 = memberFragment.userInfo;
            if (userInfo4 != null) {
                string = userInfo4.getUserId();
            }
            objArr[1] = string;
            intent.putExtra("android.intent.extra.TEXT", resourcesT.getString(R.string.member_custom_service_email_content, objArr));
            // When no activity can take the chooser intent, the ActivityNotFoundException is
            // caught and a long toast (duration 1) is shown instead.
            try {
                memberFragment.startActivity(Intent.createChooser(intent, memberFragment.getResources().getString(R.string.member_custom_service_choose_email_software)));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(memberFragment.requireContext(), memberFragment.getResources().getString(R.string.member_custom_service_no_available_email_software), 1).show();
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.member_common_problem))) {
            AppUtils.logEvent("點擊常見問題", null);
            memberFragment.getViewModel().setPage(R.id.go_web_page, BundleKt.bundleOf(new Pair("webPath", "https://faq.example/#/info")));
            return Unit.INSTANCE;
        } else if (!Intrinsics.areEqual(title, memberFragment.getResources().getString(R.string.billing_subscribe_vip))) {
            return Unit.INSTANCE;
        } else {
            AppUtils.logEvent("點擊VIPBN", null);
            memberFragment.getViewModel().setPage(R.id.go_subscription_page);
            return Unit.INSTANCE;
        }
    }
}
