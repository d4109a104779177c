/*
 * One click listener class serves many unrelated taps across the booking, article, consult and Q&A
 * screens. The creator passes a target, an integer kind and an argument, and onClick casts target
 * and arg to the types that kind expects, then scrolls a calendar, calls an adapter callback or
 * toggles a panel. Kinds 0 to 7 each have their own branch, and any other value falls to the
 * default branch, which treats the pair as a consult item and a reply adapter. Only the three
 * final fields are kept, so one instance can fire any number of times. A kind paired with the
 * wrong object types fails with a ClassCastException only when the tap happens.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.data.home.ArticleReplyComment;
import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.views.appointment.BookingFragment;
import com.miralio.project.selvolor.views.member.QuestionnaireEditable;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

import app.home.ui.ArticleListAdapter;
import app.home.ui.ConsultAdapter;
import app.home.ui.ReplyCommentAdapter;
import app.selvolor.coroutines2.QaListAdapter;
import app.selvolor.coroutines2.QaReplyAdapter;
import app.selvolor.ui.FunctionListAdapter;
import app.ui.binding.ConsultCalendarBaseBinding;
import app.ui.binding.QaReplyBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.transition.TransitionManager;

import java.time.YearMonth;
import java.util.List;

public final class ActionClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; what target and arg must hold depends entirely on this value.
     */
    public final int kind;

    /**
     * Its type varies by kind: fragment, comment item, adapter, list, binding or consult item. For
     * kind 1 and the default branch it is the data item, and the adapter sits in arg.
     */
    public final Object target;

    public final Object arg;

    /**
     * The parameter order is target, kind, arg, which differs from the field order, so callers
     * must not pass the kind first.
     */
    public ActionClickHandler(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                BookingFragment this$0 = (BookingFragment) this.target;
                // The Kotlin Ref is a shared mutable holder, so the click reads whatever month is
                // stored in it at tap time rather than a month fixed when the listener was built.
                Ref.ObjectRef currentMonth = (Ref.ObjectRef) this.arg;
                ConsultCalendarBaseBinding binding = this$0.binding;
                // For example, a stored March scrolls to April, and a stored December rolls over
                // to January of the next year; this branch never writes the Ref back.
                YearMonth plusMonths = ((YearMonth) currentMonth.element).plusMonths(1L);
                binding.calendar.smoothScrollToMonth(plusMonths);
                return;
            case 1:
                ReplyCommentAdapter replyAdapter = (ReplyCommentAdapter) this.arg;
                ArticleReplyComment item = (ArticleReplyComment) this.target;
                // Comments without a message id are ignored, and so are taps when no reply
                // listener is set; the listener receives the id, not the comment.
                if (item.getMessageId() != null) {
                    Function1 function1 = replyAdapter.replyClickListener;
                    if (function1 != null) {
                        function1.invoke(item.getMessageId());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ConsultAdapter consultAdapter = (ConsultAdapter) this.target;
                ConsultInfo item2 = (ConsultInfo) this.arg;
                // Unlike kinds 1, 4 and 6, the listener is invoked without a null check, so the
                // adapter must always have onItemClick set.
                consultAdapter.onItemClick.invoke(it, item2);
                return;
            case 3:
                ArticleListAdapter articleListAdapter = (ArticleListAdapter) this.target;
                Article item3 = (Article) this.arg;
                articleListAdapter.onItemClick.invoke(it, item3);
                return;
            case 4:
                FunctionListAdapter.StubViewHolder viewHolder = (FunctionListAdapter.StubViewHolder) this.arg;
                FunctionListAdapter this$02 = (FunctionListAdapter) this.target;
                Function1 feedSelectedListener = this$02.onItemSelected;
                if (feedSelectedListener != null) {
                    // The text is loaded from the context of the holder's primary view, cast to
                    // ImageView, so the listener receives the resolved, localized string rather
                    // than a resource id.
                    String string = ((ImageView) viewHolder.binding.primary).getContext().getString(R.string.billing_subscribe_vip);
                    feedSelectedListener.invoke(string);
                    return;
                }
                return;
            case 5:
                List<ConsultInfo> list = (List<ConsultInfo>) this.target;
                Function1 lambda = (Function1) this.arg;
                // A null list does nothing.
                if (list != null) {
                    // First entry whose period code is 15.
                    Object found = null;
                    // Entries with a null code are skipped, so codes null, 7, 15, 15 select the
                    // third entry and the loop stops there; the callback runs at most once, and
                    // not at all when nothing matches.
                    for (Object next : list) {
                        Integer periodCode = ((ConsultInfo) next).getPeriodCode();
                        if (periodCode != null && periodCode.intValue() == 15) {
                            found = next;
                            break;
                        }
                    }
                    ConsultInfo consultInfo2 = (ConsultInfo) found;
                    if (consultInfo2 != null) {
                        lambda.invoke(consultInfo2);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                QaListAdapter qaListAdapter = (QaListAdapter) this.target;
                QAData item4 = (QAData) this.arg;
                Function2<View, QAData, Unit> function2 = qaListAdapter.onItemClick;
                if (function2 != null) {
                    function2.invoke(it, item4);
                    return;
                }
                return;
            case 7:
                QaReplyBaseBinding replyBinding = (QaReplyBaseBinding) this.target;
                QAReplyFragment replyFragment = (QAReplyFragment) this.arg;
                // The transition must start before the constraints change, so that the framework
                // animates the layout from its old positions to the new ones inside this
                // container.
                TransitionManager.beginDelayedTransition(replyBinding.layoutQuestion, null);
                Boolean expanded = replyBinding.enabled;
                // A null flag counts as false, so a binding whose state was never set takes the
                // else branch on the first tap.
                boolean booleanValue = expanded == null ? Boolean.FALSE : expanded;
                // Re-anchors the panel for the toggled state and rotates the toggle icon.
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning copies every current constraint of the container, so only the two
                // connections set below change.
                constraintSet.clone(replyFragment.binding.layoutQuestion);
                ViewPropertyAnimator animator;
                float rotation;
                // In ConstraintSet terms 7 is END, 6 START, 3 TOP and 4 BOTTOM. When true, the
                // card's end meets the icon's start and the icon's top meets the container's top,
                // and the icon rotates back to 0 degrees.
                if (booleanValue) {
                    constraintSet.connect(replyFragment.binding.cardQuestion.getId(), 7, replyFragment.binding.ivCardState.getId(), 6);
                    constraintSet.connect(replyFragment.binding.ivCardState.getId(), 3, replyFragment.binding.layoutQuestion.getId(), 3);
                    animator = replyFragment.binding.ivCardState.animate();
                    rotation = 0.0F;
                } else {
                    // Otherwise the card stretches to the container's end, the icon moves below
                    // the card, and the icon turns to 180 degrees.
                    constraintSet.connect(replyFragment.binding.cardQuestion.getId(), 7, replyFragment.binding.layoutQuestion.getId(), 7);
                    constraintSet.connect(replyFragment.binding.ivCardState.getId(), 3, replyFragment.binding.cardQuestion.getId(), 4);
                    animator = replyFragment.binding.ivCardState.animate();
                    rotation = 180.0F;
                }
                animator.rotation(rotation).start();
                ConstraintLayout replyLayout = replyFragment.binding.layoutQuestion;
                constraintSet.applyTo(replyLayout);
                replyLayout.setConstraintSet(null);
                // Forces a layout pass so the newly applied constraints take effect within the
                // transition started above.
                replyLayout.requestLayout();
                // Stores the flipped value so the next tap takes the opposite branch.
                replyFragment.binding.setEnabledFlag(!booleanValue);
                return;
            default:
                // Any kind other than 0 to 7 ends up here; a null consult item is ignored, while
                // onConsultInfoClick is invoked without a null check.
                ConsultInfo consultInfo3 = (ConsultInfo) this.target;
                QaReplyAdapter qaReplyAdapter = (QaReplyAdapter) this.arg;
                if (consultInfo3 != null) {
                    qaReplyAdapter.onConsultInfoClick.invoke(consultInfo3);
                    return;
                }
                return;
        }
    }
}
