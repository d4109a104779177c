/*
 * Dispatches clicks for several screens through one listener, where the integer kind selects a
 * branch that casts the stored target and arg. The branches scroll the booking calendar back a
 * month, or record a camera choice in a saved-state handle and close the dialog. Others open an
 * article or ask for sign-in, forward test, Q&A and suggestion taps to adapter callbacks, dismiss
 * an alert before running a callback, or open an article's comment page. Kinds outside 0 to 7 do
 * nothing, and a kind paired with the wrong types throws ClassCastException at tap time.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.home.ui.ArticleAdapter;
import app.home.ui.PsychologicalTestAdapter;
import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines2.QaListAdapter;
import app.selvolor.coroutines2.QaSuggestionAdapter;
import app.ui.binding.ConsultCalendarBaseBinding;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import listeners.SuggestionListener;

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
     * Arguments arrive as target, kind, arg, not in field order.
     */
    public ClickHandler(Object target, int kind, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }
    @Override public final void onClick(View it) {
        switch (kind) {
            case 0:
                BookingFragment bookingfragment = (BookingFragment) target;
                Ref.ObjectRef objectRef = (Ref.ObjectRef) arg;
                ConsultCalendarBaseBinding consultcalendarbasebinding = bookingfragment.binding;
                // The month is read from the shared Ref at tap time and moved back one; January
                // goes to December of the previous year.
                YearMonth yearmonth = ((YearMonth) objectRef.element).minusMonths(1L);
                consultcalendarbasebinding.calendar.smoothScrollToMonth(yearmonth);
                return;
            case 1:
                SavedStateHandle resultHandle = (SavedStateHandle) target;
                BottomSheetDialogFragment dialog = (MediaOptionDialog) arg;
                // With a null handle the choice is simply not recorded, but the dialog still
                // closes; the value is stored before dismissal, so it is in place once the dialog
                // is gone.
                if (resultHandle != null) {
                    resultHandle.set("media_option_key", "camera");
                }
                dialog.dismiss();
                return;
            case 2:
                Article article = (Article) target;
                HomeViewModel viewModel = (HomeViewModel) arg;
                // Objects.equals with Boolean.TRUE treats a null article or flag as not exclusive,
                // so only exclusive articles need sign-in: exclusive and signed out shows the
                // login request, while exclusive and signed in opens the page.
                if ((article != null ? Objects.equals(article.isExclusive(), Boolean.TRUE) : false) && viewModel.isNotLoggedIn()) {
                    viewModel.showLoginRequest(true);
                } else {
                    Pair[] pairArr = new Pair[1];
                    // A null article still navigates, with a null webPath in the bundle.
                    pairArr[0] = new Pair<>("webPath", article != null ? article.getDetailUrl() : null);
                    viewModel.setPage(R.id.go_web_page, BundleKt.bundleOf(pairArr));
                }
                return;
            case 3:
                PsychologicalTestAdapter psychologicaltestadapter = (PsychologicalTestAdapter) target;
                PsychologicalTestCover psychologicaltestcover = (PsychologicalTestCover) arg;
                String id = psychologicaltestcover.getId();
                // The adapter callback is invoked without a null check and receives only the test
                // id, not the cover.
                psychologicaltestadapter.onItemClick.invoke(id);
                return;
            case 4:
                Dialog alertDialog = (AlertDialog) target;
                Function0 function0 = (Function0) arg;
                // Dismissal comes first, so the callback runs with the alert already closed, which
                // matters if it opens another dialog.
                alertDialog.dismiss();
                function0.invoke();
                return;
            case 5:
                QaListAdapter qaListAdapter = (QaListAdapter) target;
                QAData qAData = (QAData) arg;
                Function2<View, QAData, Unit> function2 = qaListAdapter.onItemClick;
                if (function2 != null) {
                    function2.invoke(it, qAData);
                    return;
                }
                return;
            case 6:
                QaSuggestionAdapter qaSuggestionAdapter = (QaSuggestionAdapter) target;
                String str = (String) arg;
                SuggestionListener QaSuggestionListener = qaSuggestionAdapter.suggestionListener;
                // Taps are dropped when no suggestion listener is attached.
                if (QaSuggestionListener != null) {
                    QaSuggestionListener.onSuggestion(str);
                    return;
                }
                return;
            case 7:
                WebViewFragment this$0 = (WebViewFragment) target;
                String str2 = (String) arg;
                // Guests only trigger a session load (sign-in); the comment page opens only in the
                // other branch.
                if (this$0.getMainViewModel().isNotLoggedIn()) {
                    this$0.getMainViewModel().loadSession();
                } else {
                    MainViewModel mainViewModel = this$0.getMainViewModel();
                    Pair[] pairArr2 = new Pair[2];
                    pairArr2[0] = new Pair<>("arg_article_id", str2);
                    // The article state always holds a value (a default article until the detail
                    // arrives).
                    pairArr2[1] = new Pair<>("arg_title", ((ArticleDetail) this$0.getArticleViewModel().getArticleStateFlow().getValue()).getTitle());
                    // The article id and title reach the comment page as navigation arguments
                    // under the keys arg_article_id and arg_title.
                    mainViewModel.setPage(R.id.go_article_comment_page, BundleKt.bundleOf(pairArr2));
                }
                return;
            // Kinds outside 0 to 7 were a copied sign-in library lambda; nothing in the app builds
            // them.
            default:
                return;
        }
    }
}
