/*
 * One View.OnClickListener shared by many screens. The integer clickType chosen at construction
 * selects the action, and target is cast to the class that action expects. Actions dismiss
 * dialogs, leave fragments, start booking or purchase work, share a test result, open tip dialogs
 * or navigate with a bundle. Any clickType outside 0 to 16 treats target as a holder of a text
 * field whose password masking it flips. A target of the wrong class for its clickType throws
 * ClassCastException on click.
 */
package app.ui.image;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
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

import coroutines.CoroutineUtils;

import app.home.ui.ReportReasonDialogFragment;

import extensions.BundleFactory;

import ge.g_2;

import app.ui.handlers.ConfirmReserveLoader;

import he.r;

import java.util.List;

import jh.f_2;

import te.i_2;

import text.CharSequencesKt;
import text.TextUtilsKt;

import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.PurchaseCollector;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; values 0 to 16 pick a case, and every other value falls to the
     * password-visibility branch.
     */
    public final int clickType;
    /**
     * Cast separately in each case; a target that does not match its clickType throws
     * ClassCastException when clicked.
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
        // Only case 16 uses the clicked view v.
        switch(i) {
            // Closes the dialog this listener was attached for.
            case 0:
                ((AlertDialog) target).dismiss();
                break;

            case 1:
                // BookingResultFragment
                i_2.f("this$0", target);
                f_2.g(a2.e_2.j(((BookingResultFragment) target).x()), null, 0, new ConfirmReserveLoader((BookingResultFragment) target, null), 3);
                break;

            case 2:
                // SubscriptionFragment
                i_2.f("this$0", target);
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) target;

                Object mainViewModel = subscriptionFragment.mainViewModel.getValue();
                UserInfo it = ((MainViewModel) mainViewModel).getUserInfo();
                // True only for loaded, non-VIP user info: null info gives false, a VIP gives
                // false and a non-VIP gives true. Only then is the event logged, loading shown and
                // the purchase started.
                if (it == null ? false : !it.isVip() ? true : false) {
                    AppUtils.logEvent("點擊我要購買VIP", null);
                    ((MainViewModel) subscriptionFragment.mainViewModel.getValue()).setLoading(true);

                    BillingViewModel billingViewModel = subscriptionFragment.getBillingViewModel();
                    // The product selected at click time goes to PurchaseCollector together with
                    // the billing view model.
                    Product product = subscriptionFragment.selectedProduct;
                    billingViewModel.getClass();
                    f_2.g(b1.a_2.s(billingViewModel), null, 0, new PurchaseCollector(product, billingViewModel, null), 3);
                }
                break;

            case 3:
                CategoryFragment categoryFragment = (CategoryFragment) target;
                i_2.f("this$0", categoryFragment);
                String categoryTitle = categoryFragment.getString(R.string.category_tip_dialog_title);
                i_2.e("getString(R.string.category_tip_dialog_title)", categoryTitle);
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
                i_2.f("this$0", target);
                PsychologicalAnswerFragment psychologicalAnswerFragment = (PsychologicalAnswerFragment) target;
                // Every '#' in the combined string, including the one in the fixed prefix, becomes
                // "%23"; a null test id is appended as the text "null".
                String testIdString = TextUtilsKt.replace("https://app.example/#/share/psychological_id="
                        + (String) psychologicalAnswerFragment.testId.getValue(), "#", "%23");
                String answerString = (String) psychologicalAnswerFragment.answerAnalyst.getValue();
                String answerLanguage = null;
                // When the answer is longer than 30 characters, "..." is appended after the s1(30,
                // ...) result; a null answer stays null among the share text arguments.
                if (answerString != null) {
                    String substring = hh.o_2.s1(30, answerString) + (answerString.length() > 30 ? "..." : "");
                    answerLanguage = substring;
                }

                // Plain-text ACTION_SEND filled from the share format with the test title, the
                // shortened answer and the link, in that order.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, psychologicalAnswerFragment.getResources().
                        getString(R.string.psychological_share_format, (String) psychologicalAnswerFragment.testTitle.getValue(), answerLanguage, testIdString));
                intent.setType("text/plain");
                // Shown through a chooser with no title, so the user picks the receiving app.
                psychologicalAnswerFragment.startActivity(Intent.createChooser(intent, (CharSequence) null));
                break;

            case 5:
                // ReportReasonDialogFragment
                ReportReasonDialogFragment dialogFragment = (ReportReasonDialogFragment) target;
                i_2.f("this$0", dialogFragment);
                dialogFragment.i0();
                break;

            case 6:
                // MemberEditFragment
                i_2.f("this$0", target);
                ToastHelper.navigateBack((MemberEditFragment) target);
                break;

            case 7:
                MemberFragment memberFragment = (MemberFragment) target;
                i_2.f("this$0", memberFragment);
                // Taps made while the member view model is busy are ignored.
                if (!memberFragment.getViewModel().isBusy()) {
                    // Goes to the member edit page through BaseViewModel.navigate, passing null
                    // for both optional arguments.
                    BaseViewModel.navigate(memberFragment.getViewModel(), R.id.go_member_edit_page, null, null, 6);
                }
                break;

            case 8:
                QuestionnaireEditFragment questionnaireEditFragment = (QuestionnaireEditFragment) target;
                i_2.f("this$0", questionnaireEditFragment);
                BundleFactory.findNavController(questionnaireEditFragment).j();
                break;

            case 9:
                RateSettingFragment rateSettingFragment = (RateSettingFragment) target;
                i_2.f("this$0", rateSettingFragment);
                rateSettingFragment.backCallback.a();
                break;

            case 10:
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) target;
                i_2.f("this$0", serviceDetailFragment);
                ToastHelper.navigateBack(serviceDetailFragment);
                break;

            case 11:
                QAConfirmFragment qaConfirmFragment = (QAConfirmFragment) target;
                i_2.f("this$0", qaConfirmFragment);
                ToastHelper.navigateBack(qaConfirmFragment);
                break;

            case 12:
                QAIndexFragment qaIndexFragment = (QAIndexFragment) target;
                i_2.f("this$0", qaIndexFragment);

                String[] firstContentList = qaIndexFragment.getResources().
                        getStringArray(R.array.qa_tip_dialog_first_content_list);
                i_2.e("resources.getStringArray…ialog_first_content_list)", firstContentList);
                // The string array is turned into one SpannableString before the two help texts
                // are coloured in it.
                SpannableString firstContentSpannableString = BundleFactory.toSpannableString
                        (he.j_2.Y0(firstContentList));

                String recommendQuestionHelp1 = qaIndexFragment.getResources().
                        getString(R.string.qa_tip_dialog_first_content_span_help1);
                i_2.e("resources.getString(R.st…first_content_span_help1)", recommendQuestionHelp1);

                String recommendQuestionHelp2 = qaIndexFragment.getResources().
                        getString(R.string.qa_tip_dialog_first_content_span_help2);
                i_2.e("resources.getString(R.st…first_content_span_help2)", recommendQuestionHelp2);

                Context context = qaIndexFragment.b0();
                Object lock = a0.a_2.a;
                int color = a0.a_2.d.a
                        (context, R.color.greeny_blue);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                // The same search supplies the span start and, together with the help text length,
                // its end. Example: an 8-character help text found at index 12 colours the range
                // from 12 up to, but not including, 20.
                int help1Start = CharSequencesKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp1, 0, false, 6);
                int help1StartForEnd = CharSequencesKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp1, 0, false, 6);
                firstContentSpannableString.setSpan(foregroundColorSpan, help1Start, recommendQuestionHelp1.length() + help1StartForEnd, 33);

                int color1 = a0.a_2.d.a
                        (qaIndexFragment.b0(), R.color.greeny_blue);

                // A second span object is needed, because setting the same span instance again on
                // this text would only move it.
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color1);
                int help2Start = CharSequencesKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp2, 0, false, 6);
                int help2StartForEnd = CharSequencesKt.indexOf
                        (firstContentSpannableString, recommendQuestionHelp2, 0, false, 6);
                firstContentSpannableString.setSpan(foregroundColorSpan1, help2Start, recommendQuestionHelp2.length() + help2StartForEnd, 33);

                String diamondTitle = qaIndexFragment.getResources().getString(R.string.qa_tip_dialog_title);
                i_2.e("resources.getString(R.string.qa_tip_dialog_title)", diamondTitle);
                String diamondFirstContent = qaIndexFragment.getResources().getString(R.string.text_way_to_acquire_diamond);
                List<String> diamondSecondContentList = CoroutineUtils.listOf
                        (new String[]{qaIndexFragment.getResources().
                                getString(R.string.text_acquire_with_one_time_purchase), qaIndexFragment.getResources().
                                getString(R.string.text_acquire_with_subscription)});

                String diamondSecondSeparator = qaIndexFragment.getResources().getString(R.string.text_acquire_separator);
                i_2.e("resources.getString(R.st…g.text_acquire_separator)", diamondSecondSeparator);
                String diamondSecondContent = r.V0
                        (diamondSecondContentList, diamondSecondSeparator, null,
                                null, null, 62);
                String qaTicketFirstContent = qaIndexFragment.getResources().getString(R.string.text_way_to_acquire_qa_ticket);
                // The QA ticket text reuses the subscription string, the same one used as the
                // second diamond option.
                String qaTicketSecondContent = qaIndexFragment.getResources().getString(R.string.text_acquire_with_subscription);
                ToastHelper.showAcquireTipDialog(qaIndexFragment, diamondTitle, firstContentSpannableString, diamondFirstContent, diamondSecondContent, qaTicketFirstContent, qaTicketSecondContent);
                break;

            case 13:
                QAMediaDisplayFragment qaMediaDisplayFragment = (QAMediaDisplayFragment) target;
                i_2.f("this$0", qaMediaDisplayFragment);
                ToastHelper.navigateBack(qaMediaDisplayFragment);
                break;

            case 14:
                QAReplyFragment qaReplyFragment = (QAReplyFragment) target;
                i_2.f("this$0", qaReplyFragment);
                QAViewModel qaViewModel = qaReplyFragment.getViewModel();
                int destinationId = R.id.teacherProductsDialog;

                // questionId, teacherId and qaData must be set before this click; any that is null
                // ends the click with an exception, either from i_2.l or from the throw null after
                // it.
                String questionIdValue = qaReplyFragment.questionId;
                if (questionIdValue == null) {
                    i_2.l("questionId");
                    throw null;
                }
                g_2 questionId = new g_2<>("questionId", questionIdValue);
                String teacherIdValue = qaReplyFragment.teacherId;
                if (teacherIdValue == null) {
                    i_2.l("teacherId");
                    throw null;
                }
                g_2 teacherId = new g_2<>("teacherId", teacherIdValue);
                QAData qaData = qaReplyFragment.qaData;
                if (qaData == null) {
                    i_2.l("qaData");
                    throw null;
                }
                g_2 roomType = new g_2<>("roomType", qaData.getRoomType());
                // Navigates to the teacher products dialog with a bundle of questionId, teacherId
                // and roomType under those key names.
                BaseViewModel.navigate(qaViewModel, destinationId, BundleFactory.bundleOf(new g_2[]{questionId, teacherId, roomType}), null, 4);
                break;

            case 15:
                com.google.android.exoplayer2.ui.d.a((com.google.android.exoplayer2.ui.d) target);
                break;

            case 16:
                o7.l_2.a((o7.l_2) target, v);
                break;

            default:
                // Toggles password visibility of the text field and keeps the cursor position
                ja.r toggle = (ja.r) target;
                // When field f is null, the click has no effect.
                if (toggle.f != null) {
                    // Saved before the masking changes. Example: a cursor at 5 is put back at 5. A
                    // negative value means there is no selection, and nothing is restored.
                    int selectionEnd = toggle.f.getSelectionEnd();
                    TextView editText = toggle.f;
                    // Hidden means the field currently uses PasswordTransformationMethod. The
                    // toggle then removes masking to show the text; otherwise it installs masking
                    // to hide the text.
                    boolean passwordHidden = false;
                    if ((editText != null) && (editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = true;
                    }
                    toggle.f.setTransformationMethod(!passwordHidden ? PasswordTransformationMethod
                            .getInstance() : null);
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd);
                    }

                    toggle.q();
                    break;
                }

                break;
        }
    }
}
