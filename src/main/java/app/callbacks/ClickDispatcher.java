/*
 * Routes a view click to one of seventeen screen actions, chosen by the integer kind fixed at
 * construction, with target cast to the type that kind expects. Most handlers use the target's
 * view model to request a page through setPage, switch the guide menu through setGuide, or pop the
 * back stack; home cards log an analytics event first. The member-edit handler starts a picture
 * upload or a nickname save, and the web handler leaves full screen or opens a share chooser. A
 * target of the wrong type fails at its cast; kinds outside 0 to 16 do nothing.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.GuestLoginLoaderKt;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.home.ArticleDetail;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;
import com.miralio.project.selvolor.viewmodels.SplashViewModel;
import com.miralio.project.selvolor.views.SplashFragment;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog;
import com.miralio.project.selvolor.views.home.ArticleCommentFragment;
import com.miralio.project.selvolor.views.home.HomeFragment;
import com.miralio.project.selvolor.views.home.PsychologicalListFragment;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;
import com.miralio.project.selvolor.views.question.QAIndexFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;
import com.miralio.project.selvolor.views.question.TaroPickFragment;
import com.miralio.project.selvolor.views.register.RegisterInfoFragment;
import com.miralio.project.selvolor.views.web.WebViewFragment;

import app.ui.binding.ArticleWebBaseBinding;
import app.dialog.AgoraWarningDialog;
import app.model.FortuneType;
import app.selvolor.ui.FailureCallback;
import app.selvolor.ui.MemberRefreshLambda;
import app.selvolor.ui.MemberUserInfoUpdater;
import app.selvolor.ui.SuccessCallback;
import app.selvolor.coroutines2.QaReplyAdapter;
import app.register.RegisterDateListener;
import app.ui.image.AppUtils;
import util.NavigationUtils;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/** Click listener shared by several screens; {@code kind} selects the handler and {@code target} is what it acts on. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chosen by whoever builds the listener; each value from 0 to 16 pairs with one target type,
     * and the pairing is only tested when onClick casts target.
     */
    public final int kind;
    /**
     * Fragment, dialog or adapter the chosen handler works on; kind 8 uses it without the null
     * check that opens every other handler.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (this.kind) {
                case 0:
                    SplashFragment splashFragment = (SplashFragment) target;
                    // checkNotNullParameter throws when target is null, so a listener built with a
                    // null target fails on its first click.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                    SplashViewModel splashViewModel = splashFragment.getViewModel();
                    // Calling getClass only dereferences the view model, so a null one fails here
                    // before the blocking login starts.
                    splashViewModel.getClass();
                    try {
                        // runBlocking holds the clicking thread until loginGuest returns, so the
                        // guide page is requested only after the guest login coroutine has
                        // finished.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, job) -> GuestLoginLoaderKt.loginGuest(scope, splashViewModel, job));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that runBlocking cleared by throwing; the
                        // guide navigation below still runs after an interrupted login.
                        Thread.currentThread().interrupt();
                    }
                    splashFragment.getViewModel().setPage(R.id.guideFragment, null, Boolean.TRUE);
                    return;
                case 1:
                    BookingResultFragment bookingResultFragment = (BookingResultFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingResultFragment, "this$0");
                    // When ensureNotificationsEnabled returns false the click ends here with no
                    // menu change and no navigation.
                    if (bookingResultFragment.ensureNotificationsEnabled()) {
                        BaseViewModel.setGuide(bookingResultFragment.getViewModel(), R.id.guide_menu_consultation);
                        ConsultViewModel consultViewModel = bookingResultFragment.getViewModel();
                        ConsultInfo consultInfo = bookingResultFragment.consultInfo;
                        // A missing consultInfo still opens the web page, only with a null bundle
                        // instead of the one from actDQ(true).
                        consultViewModel.setPage(R.id.go_web_page, consultInfo != null ? consultInfo.actDQ(true) : null);
                    }
                    return;
                case 2:
                    AgoraWarningDialog warningDialog = (AgoraWarningDialog) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warningDialog, "this$0");
                    // The dialog's own listener receives the same View, so it can tell which
                    // button was pressed; with no listener set the click is dropped.
                    View.OnClickListener listener = warningDialog.getClickListener();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    return;
                case 3:
                    TeacherProductOptionDialog productDialog = (TeacherProductOptionDialog) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDialog, "this$0");
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    // consultInfo travels under the key "qaProduct", the same string given as the
                    // request key of the next call. That call runs before dismiss().
                    pairs[0] = new kotlin.Pair<>("qaProduct", productDialog.consultInfo);
                    androidx.fragment.app.FragmentKt.setFragmentResult(productDialog, "qaProduct", androidx.core.os.BundleKt.bundleOf(pairs));
                    productDialog.dismiss();
                    return;
                case 4:
                    ArticleCommentFragment commentFragment = (ArticleCommentFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentFragment, "this$0");
                    // Kinds 4, 6, 7, 10 and 14 all end the same way, by popping the given fragment
                    // through NavigationUtils.
                    NavigationUtils.navigateBack(commentFragment);
                    return;
                case 5:
                    HomeFragment homeFragment = (HomeFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // One listener serves every home card, so the handler dispatches on the
                    // clicked view's id; any id not listed returns without logging or navigating.
                    switch (v.getId()) {
                        case R.id.btn_more_psychometric_test:
                            homeFragment.getViewModel().setPage(R.id.go_psychological_list_page, null);
                            return;
                        case R.id.card_astrolabe:
                            // Each card logs its event before requesting the page, so the event is
                            // recorded even if setPage throws.
                            AppUtils.logEvent("瀏覽觀星命盤頁", null);
                            HomeViewModel astrolabeViewModel = homeFragment.getViewModel();
                            kotlin.Pair[] astrolabePairs = new kotlin.Pair[1];
                            FortuneType astrolabeType = FortuneType.astrolabe;
                            String astrolabeName = astrolabeType.name();
                            // roomType carries the enum constant's name, so FortuneType.astrolabe
                            // sends the text astrolabe; the four category cards differ only in
                            // event text and constant.
                            astrolabePairs[0] = new kotlin.Pair<>("roomType", astrolabeName);
                            astrolabeViewModel.setPage(R.id.go_category_page, androidx.core.os.BundleKt.bundleOf(astrolabePairs));
                            return;
                        case R.id.card_divination:
                            AppUtils.logEvent("瀏覽能量療癒頁", null);
                            HomeViewModel divinationViewModel = homeFragment.getViewModel();
                            kotlin.Pair[] divinationPairs = new kotlin.Pair[1];
                            FortuneType divinationType = FortuneType.divination;
                            String divinationName = divinationType.name();
                            divinationPairs[0] = new kotlin.Pair<>("roomType", divinationName);
                            divinationViewModel.setPage(R.id.go_category_page, androidx.core.os.BundleKt.bundleOf(divinationPairs));
                            return;
                        case R.id.card_fengshui:
                            AppUtils.logEvent("瀏覽多元領域頁", null);
                            HomeViewModel fengshuiViewModel = homeFragment.getViewModel();
                            kotlin.Pair[] fengshuiPairs = new kotlin.Pair[1];
                            FortuneType fengshuiType = FortuneType.fengshui;
                            String fengshuiName = fengshuiType.name();
                            fengshuiPairs[0] = new kotlin.Pair<>("roomType", fengshuiName);
                            fengshuiViewModel.setPage(R.id.go_category_page, androidx.core.os.BundleKt.bundleOf(fengshuiPairs));
                            return;
                        case R.id.card_pet_communication:
                            AppUtils.logEvent("瀏覽寵物溝通頁", null);
                            HomeViewModel petViewModel = homeFragment.getViewModel();
                            kotlin.Pair[] petPairs = new kotlin.Pair[1];
                            // The pet card sends pet_psychic, the constant's name, not a name
                            // taken from the card id.
                            FortuneType petType = FortuneType.pet_psychic;
                            String petName = petType.name();
                            petPairs[0] = new kotlin.Pair<>("roomType", petName);
                            petViewModel.setPage(R.id.go_category_page, androidx.core.os.BundleKt.bundleOf(petPairs));
                            return;
                        case R.id.card_quick_to_qa:
                            AppUtils.logEvent("點擊發問區BN", null);
                            // Unlike the other cards this one changes the guide menu and does not
                            // call setPage.
                            BaseViewModel.setGuide(homeFragment.getViewModel(), R.id.guide_menu_qa);
                            return;
                        case R.id.home_article_list_more:
                            AppUtils.logEvent("瀏覽文章列表", null);
                            // The article and video lists share one destination and differ only in
                            // the pageType value, article or video.
                            homeFragment.getViewModel().setPage(R.id.go_more_articles_page, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("pageType", "article")));
                            return;
                        case R.id.home_video_list_more:
                            AppUtils.logEvent("瀏覽影片列表", null);
                            homeFragment.getViewModel().setPage(R.id.go_more_articles_page, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("pageType", "video")));
                            return;
                        default:
                            return;
                    }
                case 6:
                    PsychologicalListFragment listFragment = (PsychologicalListFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    NavigationUtils.navigateBack(listFragment);
                    return;
                case 7:
                    PsychologicalTestFragment testFragment = (PsychologicalTestFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testFragment, "this$0");
                    NavigationUtils.navigateBack(testFragment);
                    return;
                case 8:
                    // Kind 8 holds an AlertDialog; cancel also runs the dialog's cancel listener,
                    // if one is set, before dismissing it.
                    Dialog alertDialog = (AlertDialog) target;
                    alertDialog.cancel();
                    return;
                case 9:
                    MemberEditFragment memberEditFragment = (MemberEditFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberEditFragment, "this$0");
                    Uri uri = memberEditFragment.cropImageUri;
                    // With a cropped picture, upload it; otherwise only the nickname is saved.
                    if (uri != null) {
                        UserInfo userInfo = memberEditFragment.userInfo;
                        // A picked picture with no loaded userInfo ends the click silently:
                        // nothing is uploaded and the nickname is not saved either.
                        if (userInfo != null) {
                            // Progress is shown only on the upload path; the nickname-only save
                            // below does not show it.
                            memberEditFragment.getViewModel().showProgress(true);
                            // getLastPathSegment returns null for a URI without path segments, and
                            // that value then goes to both uploadPicture and the refresh.
                            String fileName = uri.getLastPathSegment();
                            Object[] formatArgs = new Object[1];
                            UserInfo currentUserInfo = memberEditFragment.userInfo;
                            // String.valueOf turns a null id into the text null, which would give
                            // the folder users/null/picture/.
                            formatArgs[0] = String.valueOf(currentUserInfo != null ? currentUserInfo.getUserId() : null);
                            // With user id 42 the folder is users/42/picture/; the file name is
                            // passed to uploadPicture as a separate argument.
                            String format = String.format("users/%s/picture/", Arrays.copyOf(formatArgs, 1));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                            // The success path refreshes with the same fileName that was used in
                            // the storage path. The upload goes through the storage repository.
                            MemberRefreshLambda refresh = new MemberRefreshLambda(memberEditFragment, fileName);
                            // Returning right after starting the upload keeps the nickname save
                            // below off this path.
                            memberEditFragment.uploadPicture(format, fileName, new SuccessCallback(0, refresh), new FailureCallback(0, memberEditFragment));
                            return;
                        }
                        return;
                    }
                    String nickName = memberEditFragment.getNickName();
                    // The save runs in the view lifecycle scope, so it is cancelled if the
                    // fragment's view is destroyed before it completes.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(memberEditFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new MemberUserInfoUpdater(memberEditFragment, nickName, null).invoke(scope, continuation));
                    return;
                case 10:
                    SettingFragment settingFragment = (SettingFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                    NavigationUtils.navigateBack(settingFragment);
                    return;
                case 11:
                    QAIndexFragment qaIndexFragment = (QAIndexFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qaIndexFragment, "this$0");
                    // Guests get the login request instead of the submit page, and the ask event
                    // is logged only for logged-in users.
                    if (qaIndexFragment.getViewModel().isNotLoggedIn()) {
                        qaIndexFragment.getViewModel().showLoginRequest(true);
                        return;
                    } else {
                        AppUtils.logEvent("點擊我要發問", null);
                        qaIndexFragment.getViewModel().setPage(R.id.go_qa_submit_page, null);
                        return;
                    }
                case 12:
                    QAReplyFragment qaReplyFragment = (QAReplyFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qaReplyFragment, "this$0");
                    // Calling the back callback directly makes this click run the same code as a
                    // system back press handled by that callback.
                    qaReplyFragment.backCallback.handleOnBackPressed();
                    return;
                case 13:
                    QaReplyAdapter qaReplyAdapter = (QaReplyAdapter) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qaReplyAdapter, "this$0");
                    // The clicked view is not passed on; the adapter's function is invoked with no
                    // arguments.
                    qaReplyAdapter.onDrawCardsClick.invoke();
                    return;
                case 14:
                    TaroPickFragment taroPickFragment = (TaroPickFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taroPickFragment, "this$0");
                    NavigationUtils.navigateBack(taroPickFragment);
                    return;
                case 15:
                    RegisterInfoFragment registerInfoFragment = (RegisterInfoFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerInfoFragment, "this$0");
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; both Calendar
                    // and DatePickerDialog count months from zero, so 5 March arrives as the year,
                    // 2 and 5.
                    new DatePickerDialog(registerInfoFragment.requireContext(), new RegisterDateListener(registerInfoFragment), registerInfoFragment.getCalendar().get(1), registerInfoFragment.getCalendar().get(2), registerInfoFragment.getCalendar().get(5)).show();
                    return;
                case 16:
                    WebViewFragment webViewFragment = (WebViewFragment) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                    // While the full-screen container is visible the click only leaves full
                    // screen; sharing happens only from the normal layout.
                    if (webViewFragment.binding.fullScreenContainer.getVisibility() == View.VISIBLE) {
                        webViewFragment.setFullScreen(false);
                    } else {
                        // The cast expects the state flow to already hold an ArticleDetail; a null
                        // value fails at getTitle.
                        String title = ((ArticleDetail) webViewFragment.getArticleViewModel().getArticleStateFlow().getValue()).getTitle();
                        ArticleWebBaseBinding webBinding = webViewFragment.binding;
                        if (webBinding == null) {
                            // This call always throws UninitializedPropertyAccessException; throw
                            // null only satisfies Java's flow rules.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String url = webBinding.webView.getUrl();
                        // The page URL passes through replace twice, once with the
                        // "modal-Detail"/"share" pair and once with the "#"/"%23" pair. A null URL
                        // skips both calls.
                        String shareUrl = url != null ? kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(url, "modal-Detail", "share", false), "#", "%23", false) : null;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        // For title T, app name A and page u the shared text is T【A】u; a null
                        // shareUrl makes it end with the text null.
                        intent.putExtra("android.intent.extra.TEXT", title + "【" + webViewFragment.getResources().getString(R.string.app_name) + "】" + shareUrl);
                        intent.setType("text/plain");
                        // createChooser lets the user pick among apps that accept a text/plain
                        // send; its title here is null.
                        webViewFragment.startActivity(Intent.createChooser(intent, null));
                    }
                    return;
                // Kinds 17 to 19 and the default were player and text-field lambdas of copied
                // library code; nothing in the app builds them.
                default:
                    return;
            }
        } catch (Throwable th) {
            // The same Throwable is rethrown unchanged, so a failing handler reaches the caller of
            // onClick as if there were no try.
            throw th;
        }
    }
}
