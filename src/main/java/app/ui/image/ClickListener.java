/*
 * One View.OnClickListener shared by many screens. The integer clickType, fixed at construction,
 * selects the action, and target is cast to the class that action expects, such as a dialog to
 * dismiss or a fragment to leave. Some actions launch coroutines in a view-lifecycle or ViewModel
 * scope. Others build share intents, tip dialogs or navigation bundles from the fragment's
 * resources and fields. A clickType paired with a target of the wrong class throws
 * ClassCastException on click.
 */
package app.ui.image;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.viewmodels.BillingViewModel;
import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;
import com.miralio.project.selvolor.views.billing.SubscriptionFragment;
import com.miralio.project.selvolor.views.home.CategoryFragment;
import com.miralio.project.selvolor.views.home.PsychologicalAnswerFragment;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.member.MemberFragment;
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;
import com.miralio.project.selvolor.views.member.RateSettingFragment;
import com.miralio.project.selvolor.views.member.ServiceDetailFragment;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;
import com.miralio.project.selvolor.views.question.QAIndexFragment;
import com.miralio.project.selvolor.views.question.QAMediaDisplayFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;


import app.home.ui.ReportReasonDialogFragment;



import app.ui.handlers.ConfirmReserveLoader;


import java.util.List;




import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.PurchaseCollectorKt;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life; each value from 0 to 14 selects one case in onClick.
     */
    public final int clickType;
    /**
     * The object each action works on; its required class depends on clickType, and it is held for
     * as long as the view keeps this listener.
     */
    public final Object target;

    public ClickListener(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.clickType;
        final Object target = this.target;
        // Each case casts target itself; no case uses the clicked View argument.
        switch(i) {
            // Closes the dialog this listener was attached for.
            case 0:
                ((AlertDialog) target).dismiss();
                break;

            case 1:
                // BookingResultFragment
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Runs ConfirmReserveLoader in the fragment's view lifecycle scope, so the work is
                // cancelled when that view is destroyed; the view must exist at click time for
                // getViewLifecycleOwner to succeed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(((BookingResultFragment) target).getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmReserveLoader((BookingResultFragment) target, null));
                break;

            case 2:
                // SubscriptionFragment
                Intrinsics.checkNotNullParameter(target, "this$0");
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) target;

                Object mainViewModel = subscriptionFragment.mainViewModel.getValue();
                UserInfo it = ((MainViewModel) mainViewModel).getUserInfo();
                // True only when user info is loaded and the user is not VIP. Null info gives
                // false, a VIP gives false and a non-VIP gives true, so unknown and VIP users
                // start no purchase.
                if (it == null ? false : !it.isVip() ? true : false) {
                    AppUtils.logEvent("點擊我要購買VIP", null);
                    ((MainViewModel) subscriptionFragment.mainViewModel.getValue()).setLoading(true);

                    BillingViewModel billingViewModel = subscriptionFragment.getBillingViewModel();
                    // The product selected at the moment of the click is captured; changing the
                    // selection afterwards does not affect this purchase.
                    Product product = subscriptionFragment.selectedProduct;
                    billingViewModel.getClass();
                    // The purchase flow runs in the billing ViewModel's scope, so it continues if
                    // the fragment's view goes away and stops only when that ViewModel is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> PurchaseCollectorKt.purchaseCollector(product, billingViewModel, continuation));
                }
                break;

            case 3:
                CategoryFragment categoryFragment = (CategoryFragment) target;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                String categoryTitle = categoryFragment.getString(R.string.category_tip_dialog_title);
                Intrinsics.checkNotNullExpressionValue(categoryTitle, "getString(R.string.category_tip_dialog_title)");
                // Shows a tip dialog with a title and three title/content pairs, all read from
                // string resources at click time.
                ToastHelper.showTipDialog(categoryFragment, categoryTitle,
                        categoryFragment.getString(R.string.category_tip_dialog_part1_title),
                        categoryFragment.getString(R.string.category_tip_dialog_part1_content),
                        categoryFragment.getString(R.string.category_tip_dialog_part2_title),
                        categoryFragment.getString(R.string.category_tip_dialog_part2_content),
                        categoryFragment.getString(R.string.category_tip_dialog_part3_title),
                        categoryFragment.getString(R.string.category_tip_dialog_part3_content));
                break;

            case 4:
                // PsychologicalAnswerFragment
                Intrinsics.checkNotNullParameter(target, "this$0");
                PsychologicalAnswerFragment psychologicalAnswerFragment = (PsychologicalAnswerFragment) target;
                // Every '#' in the combined string, including the one in the fixed prefix, becomes
                // "%23"; a null test id argument is appended as the text "null".
                String testIdString = ("https://app.example/#/share/psychological_id="
                        + psychologicalAnswerFragment.requireArguments().getString("arg_test_id")).replace("#", "%23");
                String answerString = psychologicalAnswerFragment.requireArguments().getString("arg_answer_analyst");
                String answerLanguage = null;
                if (answerString != null) {
                    // Keeps the first 30 characters and appends "..." only when the answer was
                    // longer. Example: a 45-character answer gives 30 characters plus "...", and a
                    // 30-character answer is kept whole. A null answer leaves answerLanguage null.
                    String substring = StringsKt.take(answerString, 30) + (answerString.length() > 30 ? "..." : "");
                    answerLanguage = substring;
                }

                // Plain-text ACTION_SEND whose text is the share format filled with the test
                // title, the shortened answer and the link, in that order.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, psychologicalAnswerFragment.getResources().
                        getString(R.string.psychological_share_format, psychologicalAnswerFragment.requireArguments().getString("arg_test_title"), answerLanguage, testIdString));
                intent.setType("text/plain");
                // Wrapped in a chooser with no title, so the user picks the receiving app each
                // time.
                psychologicalAnswerFragment.startActivity(Intent.createChooser(intent, (CharSequence) null));
                break;

            case 5:
                // ReportReasonDialogFragment
                ReportReasonDialogFragment dialogFragment = (ReportReasonDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Dismisses the report-reason dialog without acting on any reason.
                dialogFragment.dismiss();
                break;

            case 6:
                // MemberEditFragment
                Intrinsics.checkNotNullParameter(target, "this$0");
                ToastHelper.navigateBack((MemberEditFragment) target);
                break;

            case 7:
                MemberFragment memberFragment = (MemberFragment) target;
                Intrinsics.checkNotNullParameter(memberFragment, "this$0");
                // Taps made while the member view model reports busy are ignored, so no page
                // change is queued during ongoing work.
                if (!memberFragment.getViewModel().isBusy()) {
                    memberFragment.getViewModel().setPage(R.id.go_member_edit_page);
                }
                break;

            case 8:
                QuestionnaireEditFragment questionnaireEditFragment = (QuestionnaireEditFragment) target;
                Intrinsics.checkNotNullParameter(questionnaireEditFragment, "this$0");
                // Pops the back stack directly through the nav controller rather than going
                // through navigateBack.
                NavHostFragment.findNavController(questionnaireEditFragment).popBackStack();
                break;

            case 9:
                RateSettingFragment rateSettingFragment = (RateSettingFragment) target;
                Intrinsics.checkNotNullParameter(rateSettingFragment, "this$0");
                // Runs the fragment's back callback just as a system back press would, so whatever
                // that callback does before leaving also happens here.
                rateSettingFragment.backCallback.handleOnBackPressed();
                break;

            case 10:
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) target;
                Intrinsics.checkNotNullParameter(serviceDetailFragment, "this$0");
                ToastHelper.navigateBack(serviceDetailFragment);
                break;

            case 11:
                QAConfirmFragment qaConfirmFragment = (QAConfirmFragment) target;
                Intrinsics.checkNotNullParameter(qaConfirmFragment, "this$0");
                ToastHelper.navigateBack(qaConfirmFragment);
                break;

            case 12:
                QAIndexFragment qaIndexFragment = (QAIndexFragment) target;
                Intrinsics.checkNotNullParameter(qaIndexFragment, "this$0");

                // Each array element becomes one line of the dialog's first content.
                String[] firstContentList = qaIndexFragment.getResources().
                        getStringArray(R.array.qa_tip_dialog_first_content_list);
                Intrinsics.checkNotNullExpressionValue(firstContentList, "resources.getStringArray…ialog_first_content_list)");
                // Lines are joined with "\n", so the indexes found below count the newline
                // characters between lines.
                SpannableString firstContentSpannableString = new SpannableString
                        (String.join("\n", ArraysKt.toList(firstContentList)));

                String recommendQuestionHelp1 = qaIndexFragment.getResources().
                        getString(R.string.qa_tip_dialog_first_content_span_help1);
                Intrinsics.checkNotNullExpressionValue(recommendQuestionHelp1, "resources.getString(R.st…first_content_span_help1)");

                String recommendQuestionHelp2 = qaIndexFragment.getResources().
                        getString(R.string.qa_tip_dialog_first_content_span_help2);
                Intrinsics.checkNotNullExpressionValue(recommendQuestionHelp2, "resources.getString(R.st…first_content_span_help2)");

                Context context = qaIndexFragment.requireContext();
                int color = ContextCompat.getColor
                        (context, R.color.greeny_blue);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                // The same search is run twice, once for the start and once for computing the end.
                // Both help strings must occur in the joined text, because a missing one gives
                // index -1 and setSpan rejects that range.
                int help1Start = StringsKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp1, 0, false);
                int help1StartForEnd = StringsKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp1, 0, false);
                // The end is the start plus the help text length. Example: an 8-character help
                // text found at index 12 colours the range from 12 up to, but not including, 20.
                firstContentSpannableString.setSpan(foregroundColorSpan, help1Start, recommendQuestionHelp1.length() + help1StartForEnd, 33);

                int color1 = ContextCompat.getColor
                        (qaIndexFragment.requireContext(), R.color.greeny_blue);

                // A second span object is needed, because setting the same span instance again on
                // this text would only move it.
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color1);
                int help2Start = StringsKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp2, 0, false);
                int help2StartForEnd = StringsKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp2, 0, false);
                firstContentSpannableString.setSpan(foregroundColorSpan1, help2Start, recommendQuestionHelp2.length() + help2StartForEnd, 33);

                String diamondTitle = qaIndexFragment.getResources().getString(R.string.qa_tip_dialog_title);
                Intrinsics.checkNotNullExpressionValue(diamondTitle, "resources.getString(R.string.qa_tip_dialog_title)");
                String diamondFirstContent = qaIndexFragment.getResources().getString(R.string.text_way_to_acquire_diamond);
                List<String> diamondSecondContentList = CollectionsKt.listOf
                        (new String[]{qaIndexFragment.getResources().
                                getString(R.string.text_acquire_with_one_time_purchase), qaIndexFragment.getResources().
                                getString(R.string.text_acquire_with_subscription)});

                String diamondSecondSeparator = qaIndexFragment.getResources().getString(R.string.text_acquire_separator);
                Intrinsics.checkNotNullExpressionValue(diamondSecondSeparator, "resources.getString(R.st…g.text_acquire_separator)");
                // Example: with one-time-purchase text A, subscription text B and separator S,
                // this gives "ASB".
                String diamondSecondContent = String.join
                        (diamondSecondSeparator, diamondSecondContentList);
                String qaTicketFirstContent = qaIndexFragment.getResources().getString(R.string.text_way_to_acquire_qa_ticket);
                // The QA ticket text reuses the subscription string, the same one used as the
                // second diamond option.
                String qaTicketSecondContent = qaIndexFragment.getResources().getString(R.string.text_acquire_with_subscription);
                // Passes the coloured first content as a SpannableString so its spans reach the
                // dialog.
                ToastHelper.showAcquireTipDialog(qaIndexFragment, diamondTitle, firstContentSpannableString, diamondFirstContent, diamondSecondContent, qaTicketFirstContent, qaTicketSecondContent);
                break;

            case 13:
                QAMediaDisplayFragment qaMediaDisplayFragment = (QAMediaDisplayFragment) target;
                Intrinsics.checkNotNullParameter(qaMediaDisplayFragment, "this$0");
                ToastHelper.navigateBack(qaMediaDisplayFragment);
                break;

            case 14:
                QAReplyFragment qaReplyFragment = (QAReplyFragment) target;
                Intrinsics.checkNotNullParameter(qaReplyFragment, "this$0");
                QAViewModel qaViewModel = qaReplyFragment.getViewModel();
                int destinationId = R.id.teacherProductsDialog;

                // questionId, teacherId and qaData must all be set on the fragment before this
                // click; each unset one throws UninitializedPropertyAccessException naming that
                // field.
                String questionIdValue = qaReplyFragment.questionId;
                if (questionIdValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionId");
                    // Unreachable, because the call above always throws; this throw only ends the
                    // branch.
                    throw null;
                }
                Pair questionId = new Pair<>("questionId", questionIdValue);
                String teacherIdValue = qaReplyFragment.teacherId;
                if (teacherIdValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("teacherId");
                    throw null;
                }
                Pair teacherId = new Pair<>("teacherId", teacherIdValue);
                QAData qaData = qaReplyFragment.qaData;
                if (qaData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qaData");
                    throw null;
                }
                Pair roomType = new Pair<>("roomType", qaData.getRoomType());
                // Navigates to the teacher products dialog with a bundle holding questionId,
                // teacherId and roomType under those key names.
                qaViewModel.setPage(destinationId, BundleKt.bundleOf(new Pair[]{questionId, teacherId, roomType}));
                break;

            default:
                // The other kinds were library listeners (ExoPlayer controls, Material's password
                // toggle) with no public counterpart here; they do nothing.
                break;
        }
    }
}
