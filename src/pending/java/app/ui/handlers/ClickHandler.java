/*
 * Dispatches taps for several screens through one listener keyed by an integer kind. Branches move
 * the booking calendar back a month, record a camera choice and close the media dialog, open an
 * article page or request sign-in, and forward psychological-test, Q&A and suggestion taps to
 * adapter callbacks. Other branches close an alert before running a callback and, depending on
 * sign-in state, load the session or open an article's comment page. Target and arg are cast per
 * kind, so a mismatched pair throws ClassCastException at tap time.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.n0_2;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.data.home.ArticleDetail;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;
import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.views.appointment.BookingFragment;
import com.miralio.project.selvolor.views.dialog.MediaOptionDialog;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;
import com.miralio.project.selvolor.views.web.WebViewFragment;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.android.material.bottomsheet.c_2;

import app.home.ui.ArticleAdapter;
import app.home.ui.PsychologicalTestAdapter;
import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines2.QaListAdapter;
import app.selvolor.coroutines2.QaSuggestionAdapter;
import app.ui.binding.ConsultCalendarBaseBinding;
import bundles.BundleFactory;
import core.Tuple;
import core.UnitValue;
import functions.Action0;
import functions.Action2;
import listeners.SuggestionListener;
import runtime.ValueRef;

import java.time.YearMonth;
import java.util.Objects;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;
    /**
     * Arguments arrive as target, kind, arg, unlike the field order.
     */
    public ClickHandler(Object target, int kind, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }
    @Override public final void onClick(View it) {
        switch (kind) {
            case 0:
                BookingFragment bookingfragment = (BookingFragment) target;
                ValueRef objectRef = (ValueRef) arg;
                int i = BookingFragment.DEFAULT_INDEX;
                ConsultCalendarBaseBinding consultcalendarbasebinding = bookingfragment.binding;
                // The month is read from the shared holder at tap time and moved back one; January
                // becomes December of the year before.
                YearMonth yearmonth = ((YearMonth) objectRef.value).minusMonths(1L);
                consultcalendarbasebinding.calendar.o0(yearmonth);
                return;
            case 1:
                n0_2 resultHandle = (n0_2) target;
                c_2 dialog = (MediaOptionDialog) arg;
                int i2 = MediaOptionDialog.UNSET_FLAG;
                // A null handle only skips recording the "camera" choice under media_option_key;
                // the dialog is closed either way.
                if (resultHandle != null) {
                    resultHandle.b("media_option_key", "camera");
                }
                dialog.i0();
                return;
            case 2:
                Article article = (Article) target;
                HomeViewModel viewModel = (HomeViewModel) arg;
                int i3 = ArticleAdapter.ArticleViewHolder.viewType;
                if ((article != null ? Objects.equals(article.getIsExclusive(), Boolean.TRUE) : false) && viewModel.isLoggedIn()) {
                    viewModel.showLoginRequest(true);
                } else {
                    Tuple[] pairArr = new Tuple[1];
                    // A null article still leads to navigation, with webPath set to null in the
                    // bundle.
                    pairArr[0] = new Tuple<>("webPath", article != null ? article.getDetailUrl() : null);
                    BaseViewModel.navigate(viewModel, R.id.go_web_page, BundleFactory.bundleOf(pairArr), null, 4);
                }
                return;
            case 3:
                PsychologicalTestAdapter psychologicaltestadapter = (PsychologicalTestAdapter) target;
                PsychologicalTestCover psychologicaltestcover = (PsychologicalTestCover) arg;
                int i4 = PsychologicalTestAdapter.PsychologicalTestViewHolder.VIEW_TYPE;
                String id = psychologicaltestcover.getId();
                // Only the test id reaches the adapter callback, which is invoked without a null
                // check.
                psychologicaltestadapter.onItemClick.invoke(id);
                return;
            case 4:
                Dialog alertDialog = (AlertDialog) target;
                Action0 function0 = (Action0) arg;
                int i5 = PsychologicalTestFragment.DEFAULT_VALUE;
                // The alert is closed before the callback runs, so anything the callback shows
                // appears with the alert already gone.
                alertDialog.dismiss();
                function0.invoke();
                return;
            case 5:
                QaListAdapter qaListAdapter = (QaListAdapter) target;
                QAData qAData = (QAData) arg;
                int i6 = QaListAdapter.QaViewHolder.viewType;
                Action2<View, QAData, UnitValue> function2 = qaListAdapter.onItemClick;
                if (function2 != null) {
                    function2.invoke(it, qAData);
                    return;
                }
                return;
            case 6:
                QaSuggestionAdapter qaSuggestionAdapter = (QaSuggestionAdapter) target;
                String str = (String) arg;
                int i7 = QaSuggestionAdapter.SuggestionViewHolder.viewType;
                SuggestionListener QaSuggestionListener = qaSuggestionAdapter.suggestionListener;
                // With no suggestion listener attached, the tap is dropped.
                if (QaSuggestionListener != null) {
                    QaSuggestionListener.onSuggestion(str);
                    return;
                }
                return;
            case 7:
                WebViewFragment this$0 = (WebViewFragment) target;
                String str2 = (String) arg;
                int i8 = WebViewFragment.UNSET_ID;
                if (this$0.getMainViewModel().isLoggedIn()) {
                    this$0.getMainViewModel().loadSession();
                } else {
                    MainViewModel mainViewModel = this$0.getMainViewModel();
                    Tuple[] pairArr2 = new Tuple[2];
                    // The comment page receives the article id from arg and the title of the
                    // current article detail value, whose getValue result is cast to ArticleDetail
                    // before reading the title.
                    pairArr2[0] = new Tuple<>("arg_article_id", str2);
                    pairArr2[1] = new Tuple<>("arg_title", ((ArticleDetail) this$0.getArticleViewModel().articleDetail.getValue()).getTitle());
                    BaseViewModel.navigate(mainViewModel, R.id.go_article_comment_page, BundleFactory.bundleOf(pairArr2), null, 4);
                }
                return;
            default:
                ((WelcomeBackIdpPrompt) target).U.j(((WelcomeBackIdpPrompt) target).Z().b, (WelcomeBackIdpPrompt) target, (String) arg);
                return;
        }
    }
}
