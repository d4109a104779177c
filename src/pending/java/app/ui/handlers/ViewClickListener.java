/*
 * Dispatches clicks for many screens by caseId, casting target to the type each branch needs, so a
 * mismatched pair fails with ClassCastException on the first tap. Most branches act at once by
 * navigating, dismissing or changing view model state. The rating, booking and comment branches
 * start a coroutine instead, and the registration branch waits on the messaging token first. Case
 * 16 calls setError(null) on a field of its target, and the default acts on a player control view.
 */
package app.ui.handlers;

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
import app.selvolor.coroutines.AddCommentJob;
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
    public final int caseId;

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
                    te.i_2.l("binding");
                    throw null;
                }
                // A null flag counts as unset, so the flag is forced to TRUE before the rating job
                // starts.
                Boolean checked = binding.mChecked;
                Boolean isTrue = Boolean.TRUE;
                if (!te.i_2.a(checked, isTrue)) {
                    SearchFilterBindingBase currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        te.i_2.l("binding");
                        throw null;
                    }
                    currentBinding.setChecked(isTrue);
                }
                // The job is created after the flag is set, so the flag is already TRUE while it
                // runs.
                jh.f_2.g(a2.e_2.j(fragment.x()), null, 0, new RatingSubmitJob(fragment, null), 3);
                return;
            }
            case 1: {
                BookingFragment fragment = (BookingFragment) target;
                // The booking job is built with the fragment and started immediately; the tap
                // itself does no validation.
                jh.f_2.g(a2.e_2.j(fragment.x()), null, 0, new BookingSubmitJob(fragment, null), 3);
                return;
            }
            case 2: {
                BookingResultFragment fragment = (BookingResultFragment) target;
                if (fragment.canNavigate()) {
                    // Navigates to the consultation menu only when the fragment allows it;
                    // otherwise the tap is ignored.
                    BaseViewModel.navigateToMenu(fragment.getMainViewModel(), R.id.guide_menu_consultation);
                }
                return;
            }
            case 3: {
                com.google.android.material.bottomsheet.c_2 dialog = (MediaOptionDialog) target;
                dialog.i0();
                return;
            }
            case 4: {
                ArticleCommentFragment fragment = (ArticleCommentFragment) target;
                QaCommentsBaseBinding binding = fragment.binding;
                te.i_2.c(binding);
                String message = binding.commentInput.getText().toString();
                // The new comment carries the commenter's nickname and avatar, read at click time,
                // rather than any reply target.
                String nickname = fragment.getUserInfo().nickname;
                String avatar = fragment.getUserInfo().avatar;
                ArticleViewModel model = fragment.getViewModel();
                String articleId = fragment.articleId;
                // articleId must be set before this view can be tapped; otherwise no job is
                // started.
                if (articleId == null) {
                    te.i_2.l("articleId");
                    throw null;
                }
                jh.f_2.g(b1.a_2.s(model), null, 0, new AddCommentJob(model, articleId, message, nickname, avatar, null), 3);
                return;
            }
            case 5: {
                Fragment fragment = (PsychologicalListFragment) target;
                String[] contents = fragment.t().getStringArray(R.array.psychological_tips_first_content_list);
                SpannableString content = ab.m0_2.p0(he.j_2.Y0(contents));
                String highlight1 = fragment.t().getString(R.string.psychological_tips_span_helper1);
                String highlight2 = fragment.t().getString(R.string.psychological_tips_span_helper2);

                // Colour both highlighted phrases inside the tips text
                Context context = fragment.b0();
                int color1 = a0.a_2.d.a(context, R.color.greeny_blue);
                ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
                // Each phrase must occur in the text; otherwise the start would be -1 and setSpan
                // would throw. The span runs from the first occurrence to its end, so start 10
                // plus length 4 gives 10 to 14.
                int start1 = hh.n.X0(content, highlight1, 0, false, 6);
                int offset1 = hh.n.X0(content, highlight1, 0, false, 6);
                content.setSpan(span1, start1, highlight1.length() + offset1, 33);
                int color2 = a0.a_2.d.a(fragment.b0(), R.color.greeny_blue);
                ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
                int start2 = hh.n.X0(content, highlight2, 0, false, 6);
                int offset2 = hh.n.X0(content, highlight2, 0, false, 6);
                content.setSpan(span2, start2, highlight2.length() + offset2, 33);

                String title = fragment.t().getString(R.string.psychological_tips_title);
                // The title, the coloured text and the four resource strings are handed to the
                // tips dialog in this order.
                ToastHelper.showTipsDialog(fragment, title, content, fragment.t().getString(R.string.text_way_to_acquire_point),
                        fragment.t().getString(R.string.psychological_tips_second_content),
                        fragment.t().getString(R.string.text_way_to_acquire_vip),
                        fragment.t().getString(R.string.text_acquire_with_subscription));
                return;
            }
            case 6: {
                QuickQaAdapter adapter = (QuickQaAdapter) target;
                adapter.listener.m();
                return;
            }
            case 7: {
                Fragment fragment = (SettingFragment) target;
                Context context = fragment.b0();
                // Confirming goes to ButtonClickListener with code 2, and cancelling goes to
                // DismissClickListener with code 2.
                new androidx.appcompat.app.b_2.a_2(context)
                        .setTitle(fragment.u(R.string.member_logout_warning_title))
                        .d(fragment.t().getString(R.string.text_sure_btn), new ButtonClickListener(2, fragment))
                        .c(fragment.t().getString(R.string.text_cancel), new DismissClickListener(2)).e();
                return;
            }
            case 8: {
                MyQAFragment fragment = (MyQAFragment) target;
                // Navigates through the main view model to the question submit page.
                BaseViewModel.navigate$default(fragment.getMainViewModel(), R.id.go_qa_submit_page, null, null, 6);
                return;
            }
            case 9: {
                QAConfirmFragment fragment = (QAConfirmFragment) target;
                fragment.backPressedCallback.b(false);
                ToastHelper.popBack(fragment);
                return;
            }
            case 10: {
                QAIndexFragment fragment = (QAIndexFragment) target;
                // Logged-out users only get the login dialog; the event and the navigation happen
                // only when logged in.
                if (fragment.getMainViewModel().isNotLoggedIn()) {
                    fragment.getMainViewModel().showLoginDialog(true);
                } else {
                    AppUtils.logEvent("點擊我的發問", null);
                    BaseViewModel.navigate$default(fragment.getMainViewModel(), R.id.go_qa_my_question_page, null, null, 6);
                }
                return;
            }
            case 11: {
                QAReplyFragment fragment = (QAReplyFragment) target;
                androidx.fragment.app.m_2 filePickerLauncher = fragment.fileUploader;
                c.c_2.b_2 imageOnly = c.c_2.b_2.a;
                // A new request is built on every tap, so no state carries over between picks.
                androidx.activity.result.h_2 request = new androidx.activity.result.h_2();
                request.a = imageOnly;
                filePickerLauncher.a(request);
                return;
            }
            case 12: {
                QASubmitFragment fragment = (QASubmitFragment) target;
                // Sets the choice to pet_psychic whatever was chosen before.
                fragment.selectFortuneType(FortuneType.pet_psychic);
                return;
            }
            case 13: {
                TaroPickFragment fragment = (TaroPickFragment) target;
                String cards = he.r.V0(fragment.pickedCards, null, "[", "]", null, 57);
                ge.g_2[] pairs = new ge.g_2[]{new ge.g_2<>("bundleKey_cards", cards)};
                // The cards string is stored under requestKey_cards, with the key bundleKey_cards,
                // before the screen is left.
                b1.a_2.A(ab.m0_2.l(pairs), fragment, "requestKey_cards");
                ab.m0_2.J(fragment).j();
                return;
            }
            case 14: {
                RegisterInfoFragment fragment = (RegisterInfoFragment) target;
                EditProfileBindingBase binding = fragment.binding;
                if (binding == null) {
                    te.i_2.l("binding");
                    throw null;
                }
                // String.valueOf turns a null editable into the text "null".
                String input = String.valueOf(binding.infoInput.getText());
                Long time = fragment.getCalendar().getTimeInMillis();
                FirebaseMessaging messaging;
                // The messaging instance is fetched while holding the FirebaseMessaging class
                // lock.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(pa.f_2.d());
                }
                h9.j_2 task = messaging.c();
                SubmitUserAction action = new SubmitUserAction(fragment, input, time);
                // The task's result goes to ResultForwarder with code 0, which wraps the submit
                // action built from the name and the calendar time.
                task.f(new ResultForwarder(0, action));
                return;
            }
            case 15: {
                WebViewFragment fragment = (WebViewFragment) target;
                ToastHelper.popBack(fragment);
                return;
            }
            case 17: {
                // Pop the activity's back stack
                Fragment fragment = (v4.h_2) target;
                // Works on the activity's fragment manager, not the fragment's own child manager.
                FragmentManager manager = fragment.a0().U();
                manager.x(manager.new n(null, -1, 0), false);
                return;
            }
            case 16:
                ((v4.b_2) target).B0.setError(null);
                return;
            default: {
                com.google.android.exoplayer2.ui.d controlView = ((com.google.android.exoplayer2.ui.d.i_2) target).this$0$;
                t5.i1_2 player = controlView.C0;
                // The null test guards every later use of the player. When it or the check fails,
                // nothing is changed or dismissed.
                if (player != null && player.F(29)) {
                    n7.k_2 parameters = controlView.C0.P();
                    controlView.C0.I(parameters.a().b(3).e().a());
                    controlView.F.dismiss();
                }
                return;
            }
        }
    }

}
