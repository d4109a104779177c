/*
 * Serves as one click listener for many screens. caseId picks the branch, and target is cast to
 * that branch's fragment, dialog or adapter, so a wrong pairing throws ClassCastException on the
 * first tap. Most branches act at once by navigating, dismissing or setting view model state. The
 * rating, booking, comment and question branches instead launch a coroutine, tied either to the
 * fragment's view lifecycle or to a view model, and return immediately. The registration branch
 * waits for the messaging token before submitting.
 */
package app.ui.handlers;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.app.AlertDialog;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.selvolor.coroutines2.QAConfirmSubmitCoroutineKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.ArticleViewModel;
import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;
import com.miralio.project.selvolor.views.appointment.BookingFragment;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;
import com.miralio.project.selvolor.views.dialog.MediaOptionDialog;
import com.miralio.project.selvolor.views.home.ArticleCommentFragment;
import com.miralio.project.selvolor.views.home.PsychologicalListFragment;
import com.miralio.project.selvolor.views.member.SettingFragment;
import com.miralio.project.selvolor.views.question.MyQAFragment;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;
import com.miralio.project.selvolor.views.question.QAIndexFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;
import com.miralio.project.selvolor.views.question.QASubmitFragment;
import com.miralio.project.selvolor.views.question.TaroPickFragment;
import com.miralio.project.selvolor.views.register.RegisterInfoFragment;
import com.miralio.project.selvolor.views.web.WebViewFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.ButtonClickListener;
import app.callbacks.DismissClickListener;
import app.home.ui.QuickQaAdapter;
import app.selvolor.coroutines.AddCommentJobKt;
import app.selvolor.coroutines.BaseViewModel;
import app.model.FortuneType;
import app.register.ResultForwarder;
import app.register.SubmitUserAction;
import app.ui.binding.EditProfileBindingBase;
import app.ui.binding.QaCommentsBaseBinding;
import app.ui.binding.SearchFilterBindingBase;
import app.ui.image.AppUtils;
import app.ui.image.ToastHelper;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a value with no case falls through to the default.
     */
    public final int caseId;

    /**
     * Cast in each branch to the type that branch needs; it is never null-checked.
     */
    public final Object target;

    public ViewClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                AppointmentRatingFragment fragment = (AppointmentRatingFragment) target;
                SearchFilterBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null flag counts as unset, so both null and FALSE become TRUE. The flag stays
                // TRUE until ConsultResultHandler resets it after the submission returns.
                Boolean checked = binding.checked;
                Boolean isTrue = Boolean.TRUE;
                if (!Intrinsics.areEqual(checked, isTrue)) {
                    SearchFilterBindingBase currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.setChecked(isTrue);
                }
                // The job runs in the view lifecycle's scope, so it is cancelled if the fragment's
                // view is destroyed first. getViewLifecycleOwner throws IllegalStateException when
                // no view exists.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingSubmitJob(fragment, null));
                return;
            }
            case 1: {
                BookingFragment fragment = (BookingFragment) target;
                // Uses the same scope rule as case 0, so the booking job stops with the fragment's
                // view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingSubmitJob(fragment, null));
                return;
            }
            case 2: {
                BookingResultFragment fragment = (BookingResultFragment) target;
                // The main view model gets the consultation guide id only when the fragment allows
                // navigation; otherwise the tap is ignored.
                if (fragment.canNavigate()) {
                    BaseViewModel.setGuide(fragment.getMainViewModel(), R.id.guide_menu_consultation);
                }
                return;
            }
            case 3: {
                MediaOptionDialog dialog = (MediaOptionDialog) target;
                // Only dismisses the dialog; no option is acted on in this branch.
                dialog.dismiss();
                return;
            }
            case 4: {
                ArticleCommentFragment fragment = (ArticleCommentFragment) target;
                QaCommentsBaseBinding binding = fragment.binding;
                // Throws NullPointerException if the view binding has already been cleared.
                Intrinsics.checkNotNull(binding);
                // The text is passed on exactly as typed, so an empty field sends an empty string;
                // no check is made here.
                String message = binding.commentInput.getText().toString();
                // A reply carries the replied comment's id and its author's id; a new comment has neither.
                String replyMessageId = fragment.getReplyStateHolder().replyingCommentId;
                String tagUserId = fragment.getReplyStateHolder().currentUserId;
                ArticleViewModel model = fragment.getArticleViewModel();
                String articleId = fragment.articleId;
                // articleId must be set before this view can be tapped; otherwise
                // UninitializedPropertyAccessException is thrown and no comment is sent.
                if (articleId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articleId");
                    throw null;
                }
                // Runs in the view model's scope, so the job continues even if the fragment's view
                // goes away. All five values are read at click time and captured by the lambda.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AddCommentJobKt.addCommentJob(model, articleId, message, replyMessageId, tagUserId, continuation));
                return;
            }
            case 5: {
                Fragment fragment = (PsychologicalListFragment) target;
                // Each array entry becomes one line of the dialog text, joined with newlines.
                String[] contents = fragment.getResources().getStringArray(R.array.psychological_tips_first_content_list);
                SpannableString content = new SpannableString(String.join("\n", ArraysKt.toList(contents)));
                String highlight1 = fragment.getResources().getString(R.string.psychological_tips_span_helper1);
                String highlight2 = fragment.getResources().getString(R.string.psychological_tips_span_helper2);

                // Colour both highlighted phrases inside the tips text
                Context context = fragment.requireContext();
                int color1 = ContextCompat.getColor(context, R.color.greeny_blue);
                ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
                // Both helper phrases must occur in the joined text; otherwise indexOf gives -1
                // and setSpan throws. Only the first occurrence is coloured: for a phrase of
                // length 4 found at index 10, the span covers 10 to 14.
                int start1 = StringsKt.indexOf(content, highlight1, 0, false);
                int offset1 = StringsKt.indexOf(content, highlight1, 0, false);
                content.setSpan(span1, start1, highlight1.length() + offset1, 33);
                int color2 = ContextCompat.getColor(fragment.requireContext(), R.color.greeny_blue);
                ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
                int start2 = StringsKt.indexOf(content, highlight2, 0, false);
                int offset2 = StringsKt.indexOf(content, highlight2, 0, false);
                content.setSpan(span2, start2, highlight2.length() + offset2, 33);

                String title = fragment.getResources().getString(R.string.psychological_tips_title);
                // The title, the coloured text and the four resource strings are handed to the
                // tips dialog in this order.
                ToastHelper.showTipsDialog(fragment, title, content, fragment.getResources().getString(R.string.text_way_to_acquire_point),
                        fragment.getResources().getString(R.string.psychological_tips_second_content),
                        fragment.getResources().getString(R.string.text_way_to_acquire_vip),
                        fragment.getResources().getString(R.string.text_acquire_with_subscription));
                return;
            }
            case 6: {
                QuickQaAdapter adapter = (QuickQaAdapter) target;
                // The adapter's own callback decides what showing all does.
                adapter.onShowAllClick.invoke();
                return;
            }
            case 7: {
                Fragment fragment = (SettingFragment) target;
                Context context = fragment.requireContext();
                // Confirming goes to ButtonClickListener with code 2, and cancelling goes to
                // DismissClickListener with code 2.
                new AlertDialog.Builder(context)
                        .setTitle(fragment.getString(R.string.member_logout_warning_title))
                        .setPositiveButton(fragment.getResources().getString(R.string.text_sure_btn), new ButtonClickListener(2, fragment))
                        .setNegativeButton(fragment.getResources().getString(R.string.text_cancel), new DismissClickListener(2)).show();
                return;
            }
            case 8: {
                MyQAFragment fragment = (MyQAFragment) target;
                // Navigation goes through the view model's page value, not a navigation
                // controller.
                fragment.getViewModel().setPage(R.id.go_qa_submit_page);
                return;
            }
            case 9: {
                // The submission coroutine gets its own scope and the fragment, and is cancelled
                // if the fragment's view is destroyed.
                QAConfirmFragment fragment = (QAConfirmFragment) target;
                // Sends the question (confirmAsk); the success dialog leads on to my questions.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> QAConfirmSubmitCoroutineKt.qaConfirmSubmitCoroutine(scope, fragment, continuation));
                return;
            }
            case 10: {
                QAIndexFragment fragment = (QAIndexFragment) target;
                // Logged-out users only get the login request; the analytics event and the page
                // change happen only when logged in.
                if (fragment.getViewModel().isNotLoggedIn()) {
                    fragment.getViewModel().showLoginRequest(true);
                } else {
                    AppUtils.logEvent("點擊我的發問", null);
                    fragment.getViewModel().setPage(R.id.go_qa_my_question_page);
                }
                return;
            }
            case 11: {
                QAReplyFragment fragment = (QAReplyFragment) target;
                // Each tap starts a new image-only pick, and the chosen item comes back through
                // the fragment's launcher callback.
                ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher = fragment.getPickMediaLauncher();
                ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                filePickerLauncher.launch(request);
                return;
            }
            case 12: {
                QASubmitFragment fragment = (QASubmitFragment) target;
                // Sets the choice to pet_psychic whatever card was chosen before.
                fragment.setSelectedCard(FortuneType.pet_psychic);
                return;
            }
            case 13: {
                TaroPickFragment fragment = (TaroPickFragment) target;
                // Cards are joined as "[a, b]", and a limit of -1 means no truncation, so the
                // "..." marker never appears. For example, cards 3 and 7 give "[3, 7]".
                String cards = CollectionsKt.joinToString(fragment.pickedCards, ", ", "[", "]", -1, "...", null);
                Pair[] pairs = new Pair[]{new Pair<>("bundleKey_cards", cards)};
                // The result is set before navigating up, so the screen underneath finds it under
                // requestKey_cards when it becomes active again.
                FragmentKt.setFragmentResult(fragment, "requestKey_cards", BundleKt.bundleOf(pairs));
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 14: {
                RegisterInfoFragment fragment = (RegisterInfoFragment) target;
                EditProfileBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null editable into the text "null".
                String input = String.valueOf(binding.nameInput.getText());
                // The calendar's instant, in epoch milliseconds, is boxed to a Long for the submit
                // action.
                Long time = fragment.getCalendar().getTimeInMillis();
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                Task<String> task = messaging.getToken();
                SubmitUserAction action = new SubmitUserAction(fragment, input, time);
                ResultForwarder forwarder = new ResultForwarder(0, action);
                // Submission waits for the messaging token and only success is forwarded, so if
                // the token fetch fails, nothing is submitted.
                task.addOnSuccessListener(token -> forwarder.onSuccess(token));
                return;
            }
            case 15: {
                WebViewFragment fragment = (WebViewFragment) target;
                // Leaves the web page through the shared back helper.
                ToastHelper.popBack(fragment);
                return;
            }
            case 17: {
                // Pop the activity's back stack
                Fragment fragment = (Fragment) target;
                // Uses the activity's fragment manager, not the fragment's child manager.
                // popBackStack is asynchronous, so the pop happens after this click returns.
                FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                manager.popBackStack();
                return;
            }
            default:
                // Kind 16 and the rest were FirebaseUI and ExoPlayer UI internals, which have no
                // app user.
                return;
        }
    }

}
