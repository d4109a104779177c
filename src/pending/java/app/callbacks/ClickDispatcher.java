/*
 * Routes a view click to the action selected by the integer kind fixed at construction, casting
 * target to the type that kind expects. Kinds 0 to 16 act on app screens: they navigate through
 * BaseViewModel.navigate, change the guide menu through selectMenu, pop back through
 * NavigationUtils, start a picture upload or nickname save, or open a share chooser. Kinds 17 to
 * 19 hand target to members of d and l_2, and every other kind value reaches the default branch,
 * which works on an e_2 and its EditText. A target of the wrong type fails at its cast.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.GuestLoginLoader;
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
import com.google.android.exoplayer2.ui.d;
import com.google.android.gms.internal.measurement.r5_2;

import app.ui.binding.ArticleWebBaseBinding;
import app.dialog.AgoraWarningDialog;
import app.model.FortuneType;
import app.selvolor.ui.CallbackForwarder;
import app.selvolor.ui.FailureCallback;
import app.selvolor.ui.MemberRefreshLambda;
import app.selvolor.ui.MemberUserInfoUpdater;
import app.selvolor.ui.ReadTimestampLambda;
import app.selvolor.ui.SuccessCallback;
import app.selvolor.coroutines2.QaReplyAdapter;
import app.register.RegisterDateListener;
import util.EventLogger;
import util.NavigationUtils;

import java.util.Arrays;

import ja.e_2;
import o7.l_2;
import zc.i_2;
import zc.p_2;

/** Click listener shared by several screens; {@code kind} selects the handler and {@code target} is what it acts on. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 19 have their own cases; any other value, negative ones included, runs the
     * default branch and so needs an e_2 target.
     */
    public final int kind;
    /**
     * Its type must match kind; a mismatch surfaces only on the first click, as a
     * ClassCastException at the cast.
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
                    te.i_2.f("this$0", splashFragment);
                    SplashViewModel splashViewModel = splashFragment.getViewModel();
                    // getClass only dereferences the view model, so a null one fails before the
                    // guest login loader is built.
                    splashViewModel.getClass();
                    jh.f_2.i(new GuestLoginLoader(splashViewModel, null));
                    // The guide destination is requested right after the loader is handed to
                    // jh.f_2.i, in the same click.
                    BaseViewModel.navigate(splashFragment.getViewModel(), R.id.guideFragment, null, Boolean.TRUE, 2);
                    return;
                case 1:
                    BookingResultFragment bookingResultFragment = (BookingResultFragment) target;
                    te.i_2.f("this$0", bookingResultFragment);
                    // When ensureNotificationsEnabled returns false the click ends with no menu
                    // change and no navigation.
                    if (bookingResultFragment.ensureNotificationsEnabled()) {
                        BaseViewModel.selectMenu(bookingResultFragment.getViewModel(), R.id.guide_menu_consultation);
                        ConsultViewModel consultViewModel = bookingResultFragment.getViewModel();
                        ConsultInfo consultInfo = bookingResultFragment.consultInfo;
                        // A missing consultInfo still navigates to the web page, only with a null
                        // bundle instead of toBundle(true).
                        BaseViewModel.navigate(consultViewModel, R.id.go_web_page, consultInfo != null ? consultInfo.toBundle(true) : null, null, 4);
                    }
                    return;
                case 2:
                    AgoraWarningDialog warningDialog = (AgoraWarningDialog) target;
                    te.i_2.f("this$0", warningDialog);
                    // The warning dialog's listener gets the same View, so it can tell which
                    // button was pressed; with no listener the click is dropped.
                    View.OnClickListener listener = warningDialog.clickListener;
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    return;
                case 3:
                    TeacherProductOptionDialog productDialog = (TeacherProductOptionDialog) target;
                    te.i_2.f("this$0", productDialog);
                    ge.g_2[] pairs = new ge.g_2[1];
                    // The consultInfo is paired with the key qaProduct, the same text given as the
                    // last argument of the next call, and i0 runs only after that call returns.
                    pairs[0] = new ge.g_2<>("qaProduct", productDialog.consultInfo);
                    b1.a_2.A(ab.m0_2.l(pairs), productDialog, "qaProduct");
                    productDialog.i0();
                    return;
                case 4:
                    ArticleCommentFragment commentFragment = (ArticleCommentFragment) target;
                    te.i_2.f("this$0", commentFragment);
                    ab.m0_2.J(commentFragment).j();
                    return;
                case 5:
                    HomeFragment homeFragment = (HomeFragment) target;
                    te.i_2.f("this$0", homeFragment);
                    // One listener serves every home card, so the handler dispatches on the
                    // clicked view's id; an unlisted id returns without logging or navigating.
                    switch (v.getId()) {
                        case R.id.btn_more_psychometric_test:
                            BaseViewModel.navigate(homeFragment.getViewModel(), R.id.go_psychological_list_page, null, null, 6);
                            return;
                        case R.id.card_astrolabe:
                            // Each card logs its event before navigating, so the event is recorded
                            // even if navigation throws.
                            EventLogger.logEvent("瀏覽觀星命盤頁", null);
                            HomeViewModel astrolabeViewModel = homeFragment.getViewModel();
                            ge.g_2[] astrolabePairs = new ge.g_2[1];
                            FortuneType astrolabeType = FortuneType.astrolabe;
                            String astrolabeName = astrolabeType.name();
                            // roomType carries the enum constant's name, so FortuneType.astrolabe
                            // sends the text astrolabe; the four category cards differ only in
                            // event text and constant.
                            astrolabePairs[0] = new ge.g_2<>("roomType", astrolabeName);
                            BaseViewModel.navigate(astrolabeViewModel, R.id.go_category_page, ab.m0_2.l(astrolabePairs), null, 4);
                            return;
                        case R.id.card_divination:
                            EventLogger.logEvent("瀏覽能量療癒頁", null);
                            HomeViewModel divinationViewModel = homeFragment.getViewModel();
                            ge.g_2[] divinationPairs = new ge.g_2[1];
                            FortuneType divinationType = FortuneType.divination;
                            String divinationName = divinationType.name();
                            divinationPairs[0] = new ge.g_2<>("roomType", divinationName);
                            BaseViewModel.navigate(divinationViewModel, R.id.go_category_page, ab.m0_2.l(divinationPairs), null, 4);
                            return;
                        case R.id.card_fengshui:
                            EventLogger.logEvent("瀏覽多元領域頁", null);
                            HomeViewModel fengshuiViewModel = homeFragment.getViewModel();
                            ge.g_2[] fengshuiPairs = new ge.g_2[1];
                            FortuneType fengshuiType = FortuneType.fengshui;
                            String fengshuiName = fengshuiType.name();
                            fengshuiPairs[0] = new ge.g_2<>("roomType", fengshuiName);
                            BaseViewModel.navigate(fengshuiViewModel, R.id.go_category_page, ab.m0_2.l(fengshuiPairs), null, 4);
                            return;
                        case R.id.card_pet_communication:
                            EventLogger.logEvent("瀏覽寵物溝通頁", null);
                            HomeViewModel petViewModel = homeFragment.getViewModel();
                            ge.g_2[] petPairs = new ge.g_2[1];
                            FortuneType petType = FortuneType.pet_psychic;
                            String petName = petType.name();
                            // The pet card sends pet_psychic, the constant's name, not a name
                            // taken from the card id.
                            petPairs[0] = new ge.g_2<>("roomType", petName);
                            BaseViewModel.navigate(petViewModel, R.id.go_category_page, ab.m0_2.l(petPairs), null, 4);
                            return;
                        case R.id.card_quick_to_qa:
                            EventLogger.logEvent("點擊發問區BN", null);
                            // This card changes the guide menu and does not navigate.
                            BaseViewModel.selectMenu(homeFragment.getViewModel(), R.id.guide_menu_qa);
                            return;
                        case R.id.home_article_list_more:
                            EventLogger.logEvent("瀏覽文章列表", null);
                            // Article and video lists share one destination and differ only in the
                            // pageType value.
                            BaseViewModel.navigate(homeFragment.getViewModel(), R.id.go_more_articles_page, ab.m0_2.l(new ge.g_2<>("pageType", "article")), null, 4);
                            return;
                        case R.id.home_video_list_more:
                            EventLogger.logEvent("瀏覽影片列表", null);
                            BaseViewModel.navigate(homeFragment.getViewModel(), R.id.go_more_articles_page, ab.m0_2.l(new ge.g_2<>("pageType", "video")), null, 4);
                            return;
                        default:
                            return;
                    }
                case 6:
                    PsychologicalListFragment listFragment = (PsychologicalListFragment) target;
                    te.i_2.f("this$0", listFragment);
                    // Kinds 6, 7, 10 and 14 all end by popping the given fragment through
                    // NavigationUtils.
                    NavigationUtils.navigateBack(listFragment);
                    return;
                case 7:
                    PsychologicalTestFragment testFragment = (PsychologicalTestFragment) target;
                    te.i_2.f("this$0", testFragment);
                    NavigationUtils.navigateBack(testFragment);
                    return;
                case 8:
                    Dialog alertDialog = (AlertDialog) target;
                    // Kind 8 holds an AlertDialog; cancel also runs its cancel listener, if one is
                    // set, before dismissing it.
                    alertDialog.cancel();
                    return;
                case 9:
                    MemberEditFragment memberEditFragment = (MemberEditFragment) target;
                    te.i_2.f("this$0", memberEditFragment);
                    Uri uri = memberEditFragment.cropImageUri;
                    // With a cropped picture, upload it; otherwise only the nickname is saved.
                    if (uri != null) {
                        UserInfo userInfo = memberEditFragment.userInfo;
                        // A picked picture with no loaded userInfo ends the click silently: no
                        // upload starts and the nickname is not saved.
                        if (userInfo != null) {
                            // Progress is shown only on the upload path; the nickname-only save
                            // below does not show it.
                            memberEditFragment.getViewModel().showProgress(true);
                            i_2 storageRoot = r5_2.l().b();
                            String fileName = n8.a_2.G(memberEditFragment.b0(), uri);
                            Object[] formatArgs = new Object[1];
                            UserInfo currentUserInfo = memberEditFragment.userInfo;
                            // String.valueOf turns a null id into the text null, giving the folder
                            // users/null/picture/.
                            formatArgs[0] = String.valueOf(currentUserInfo != null ? currentUserInfo.getUserId() : null);
                            String format = String.format("users/%s/picture/", Arrays.copyOf(formatArgs, 1));
                            te.i_2.e("format(this, *args)", format);
                            // The path joins folder and fileName; with id 42 and file a.jpg it is
                            // users/42/picture/a.jpg.
                            i_2 childReference = storageRoot.h(format + fileName);
                            p_2 uploadTask = new p_2(childReference, uri);
                            if (uploadTask.A(2)) {
                                uploadTask.E();
                            }
                            // The success callback refreshes with the same fileName that ends the
                            // storage path.
                            MemberRefreshLambda refresh = new MemberRefreshLambda(memberEditFragment, fileName);
                            uploadTask.b.a(null, new SuccessCallback(0, refresh));
                            // Failure is reported to the fragment itself through FailureCallback,
                            // and the third registration wraps ReadTimestampLambda in a
                            // CallbackForwarder.
                            uploadTask.c.a(null, new FailureCallback(0, memberEditFragment));
                            uploadTask.f.a(null, new CallbackForwarder(ReadTimestampLambda.INSTANCE));
                            // Returning here keeps the nickname save below off the upload path.
                            return;
                        }
                        return;
                    }
                    String nickName = memberEditFragment.getNickName();
                    // Only the nickname read just above is handed to MemberUserInfoUpdater; this
                    // line runs only when no cropped picture was picked.
                    jh.f_2.g(a2.e_2.j(memberEditFragment.x()), null, 0, new MemberUserInfoUpdater(null, memberEditFragment, nickName, null), 3);
                    return;
                case 10:
                    SettingFragment settingFragment = (SettingFragment) target;
                    te.i_2.f("this$0", settingFragment);
                    NavigationUtils.navigateBack(settingFragment);
                    return;
                case 11:
                    QAIndexFragment qaIndexFragment = (QAIndexFragment) target;
                    te.i_2.f("this$0", qaIndexFragment);
                    if (qaIndexFragment.getViewModel().isLoggedIn()) {
                        qaIndexFragment.getViewModel().showLoginRequest(true);
                        return;
                    } else {
                        EventLogger.logEvent("點擊我要發問", null);
                        BaseViewModel.navigate(qaIndexFragment.getViewModel(), R.id.go_qa_submit_page, null, null, 6);
                        return;
                    }
                case 12:
                    QAReplyFragment qaReplyFragment = (QAReplyFragment) target;
                    te.i_2.f("this$0", qaReplyFragment);
                    qaReplyFragment.backCallback.a();
                    return;
                case 13:
                    QaReplyAdapter qaReplyAdapter = (QaReplyAdapter) target;
                    te.i_2.f("this$0", qaReplyAdapter);
                    // The clicked view is not passed on to the adapter's onDrawCardsClick.
                    qaReplyAdapter.onDrawCardsClick.m();
                    return;
                case 14:
                    TaroPickFragment taroPickFragment = (TaroPickFragment) target;
                    te.i_2.f("this$0", taroPickFragment);
                    NavigationUtils.navigateBack(taroPickFragment);
                    return;
                case 15:
                    RegisterInfoFragment registerInfoFragment = (RegisterInfoFragment) target;
                    te.i_2.f("this$0", registerInfoFragment);
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; both Calendar
                    // and DatePickerDialog count months from zero, so 5 March arrives as the year,
                    // 2 and 5.
                    new DatePickerDialog(registerInfoFragment.b0(), new RegisterDateListener(registerInfoFragment), registerInfoFragment.getCalendar().get(1), registerInfoFragment.getCalendar().get(2), registerInfoFragment.getCalendar().get(5)).show();
                    return;
                case 16:
                    WebViewFragment webViewFragment = (WebViewFragment) target;
                    te.i_2.f("this$0", webViewFragment);
                    // While full screen, the click only exits full screen and nothing is shared.
                    if (webViewFragment.getFullScreenHelper().isFullScreen()) {
                        webViewFragment.getFullScreenHelper().exitFullScreen();
                    } else {
                        // The cast expects articleDetail to already hold an ArticleDetail; a null
                        // value fails at getTitle.
                        String title = ((ArticleDetail) webViewFragment.getViewModel().articleDetail.getValue()).getTitle();
                        ArticleWebBaseBinding webBinding = webViewFragment.binding;
                        // A null binding always ends the click with an exception here, before any
                        // intent is built.
                        if (webBinding == null) {
                            te.i_2.l("binding");
                            throw null;
                        }
                        String url = webBinding.webView.getUrl();
                        // A null URL skips both replacement calls and leaves shareUrl null.
                        String shareUrl = url != null ? hh.j_2.M0(hh.j_2.M0(url, "modal-Detail", "share"), "#", "%23") : null;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        // For title T, app name A and page u the shared text is T【A】u; a null
                        // shareUrl makes it end with the text null.
                        intent.putExtra("android.intent.extra.TEXT", title + "【" + webViewFragment.t().getString(io.agora.rtc.R.string.app_name) + "】" + shareUrl);
                        intent.setType("text/plain");
                        webViewFragment.g0(Intent.createChooser(intent, null));
                    }
                    return;
                case 17:
                    d.a((d) target);
                    return;
                case 18:
                    d.f_2 holder = (d.f_2) target;
                    RecyclerView.e_2 bindingAdapter = holder.s;
                    // -1 is the fallback: position keeps it unless s and r are set, r has an
                    // adapter and G does not return -1.
                    int position = -1;
                    if (bindingAdapter != null) {
                        RecyclerView recyclerView = holder.r;
                        if (recyclerView != null) {
                            RecyclerView.e_2 adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                RecyclerView attachedRecyclerView = holder.r;
                                int absolutePosition = attachedRecyclerView.G(holder);
                                if (absolutePosition != -1) {
                                    // Only a found position is passed to the adapter's d, together
                                    // with s and the holder.
                                    position = adapter.d(holder.s, holder, absolutePosition);
                                }
                            }
                        }
                    }
                    d controlView = holder.this$0;
                    View anchorView = controlView.U;
                    // Position 0 calls f with B and the anchor U, position 1 calls f with D;
                    // anything else, the -1 fallback included, calls F.dismiss().
                    if (position == 0) {
                        // getClass fails at once if U is null, before f is called.
                        anchorView.getClass();
                        controlView.f(controlView.B, anchorView);
                        return;
                    } else if (position != 1) {
                        controlView.F.dismiss();
                        return;
                    } else {
                        anchorView.getClass();
                        controlView.f(controlView.D, anchorView);
                        return;
                    }
                case 19:
                    l_2.a((l_2) target, v);
                    return;
                default:
                    e_2 delegate = (e_2) target;
                    EditText editText = delegate.e;
                    // A null EditText skips both clearing and q(); a null Editable still lets q()
                    // run.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.q();
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
