/*
 * Flow collector that turns each PsychologicalStatusResult into a confirmation dialog about
 * spending points on a test. It builds a title that states the price and the user's balance, with
 * both figures tinted. It then chooses one of two dialog layouts, depending on whether the balance
 * covers the price. When it does, the right button is wired to a PsychologicalTestSubmitAction
 * that launches buyTest. Otherwise only a close action is offered, together with a reminder
 * message. A null result, or a null balance or price, shows no dialog.
 */
package app.home.ui;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ClickDispatcher;
import app.ui.handlers.ClickHandler;
import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalStatusResult;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class PsychologicalResultCollector implements FlowCollector {
    public final /* synthetic */ PsychologicalTestFragment fragment;

    public PsychologicalResultCollector(PsychologicalTestFragment psychologicalTestFragment) {
        this.fragment = psychologicalTestFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PsychologicalStatusResult psychologicalStatusResult = (PsychologicalStatusResult) obj;
        // Both numbers must be non-null. Otherwise the method skips to returning Unit without
        // inflating anything.
        if ((psychologicalStatusResult != null ? psychologicalStatusResult.getBalance() : null) != null && psychologicalStatusResult.getPrice() != null) {
            int intValue = psychologicalStatusResult.getBalance().intValue();
            int intValue2 = psychologicalStatusResult.getPrice().intValue();
            int i = PsychologicalTestFragment.DEFAULT_VALUE;
            PsychologicalTestFragment psychologicalTestFragment = this.fragment;
            String string = psychologicalTestFragment.getResources().getString(R.string.psychological_dialog_spannable_base, Integer.valueOf(intValue2), Integer.valueOf(intValue));
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026e_base, price, ownPoints)");
            String string2 = psychologicalTestFragment.getResources().getString(R.string.psychological_dialog_spannable_point_helper, Integer.valueOf(intValue2));
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026able_point_helper, price)");
            String string3 = psychologicalTestFragment.getResources().getString(R.string.psychological_dialog_spannable_point_helper, Integer.valueOf(intValue));
            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st\u2026_point_helper, ownPoints)");
            SpannableString spannableString = new SpannableString(string);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(psychologicalTestFragment.requireContext(), R.color.dark_beige));
            // The price text is searched forward from the start, and the balance text backward
            // from the end. So when price and balance are equal, for example both 20, the two
            // identical strings tint different occurrences in the title.
            int indexOf$default = StringsKt.indexOf(string, string2, 0, false);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour does not spread to text
            // inserted at either edge.
            spannableString.setSpan(foregroundColorSpan, indexOf$default, string2.length() + indexOf$default, 33);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(psychologicalTestFragment.requireContext(), R.color.dark_beige));
            int lastIndexOf$default = StringsKt.lastIndexOf(string, string3, StringsKt.getLastIndex(string), false);
            spannableString.setSpan(foregroundColorSpan2, lastIndexOf$default, string3.length() + lastIndexOf$default, 33);
            // Equal amounts count as affordable. For example, a balance of 50 and a price of 50
            // give true, while a balance of 49 gives false.
            boolean z = psychologicalStatusResult.getBalance().intValue() >= psychologicalStatusResult.getPrice().intValue();
            PsychologicalTestSubmitAction psychologicalTestSubmitAction = new PsychologicalTestSubmitAction(this.fragment);
            // Inflated with no parent; the root CardView becomes the dialog's content view.
            View inflate = LayoutInflater.from(psychologicalTestFragment.requireContext()).inflate(R.layout.dialog_psychological_test, null, false);
            int i2 = R.id.btn_left;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_left);
            if (materialButton != null) {
                i2 = R.id.btn_right;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_right);
                if (materialButton2 != null) {
                    i2 = R.id.tv_message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                    if (textView != null) {
                        i2 = R.id.tv_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (textView2 != null) {
                            CardView cardView = (CardView) inflate;
                            textView2.setText(spannableString);
                            // When the balance is enough, the left button is shown as cancel, the
                            // right one leads to the analysis and the message is hidden. Otherwise
                            // the left button keeps its visibility from the layout, the right
                            // button reads close and the message shows the daily sign-in reminder.
                            if (z) {
                                ViewBindingAdapter.show(materialButton);
                                materialButton.setText(psychologicalTestFragment.getResources().getString(R.string.text_cancel));
                                materialButton2.setText(psychologicalTestFragment.getResources().getString(R.string.psychological_btn_click_to_see_analyst));
                                ViewBindingAdapter.hide(textView);
                            } else {
                                materialButton2.setText(psychologicalTestFragment.getResources().getString(R.string.text_close));
                                textView.setText(psychologicalTestFragment.getResources().getString(R.string.psychological_dialog_daily_sign_reminder));
                            }
                            // Cancelling the dialog, e.g. with back, goes to the fragment's
                            // PsychologicalTestCancelListener.
                            AlertDialog create = new AlertDialog.Builder(psychologicalTestFragment.requireContext()).setView(cardView).setOnCancelListener(new PsychologicalTestCancelListener(psychologicalTestFragment)).create();
                            DisplayMetrics displayMetrics = create.getContext().getResources().getDisplayMetrics();
                            // 37 dp at the screen's density, e.g. 101 px at density 2.75.
                            InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(0), (int) (displayMetrics.density * 37));
                            // getWindow can return null, in which case the dialog keeps its
                            // default background.
                            Window window = create.getWindow();
                            if (window != null) {
                                // A transparent background inset on every side lets the card's own
                                // shape show, with margins around it.
                                window.setBackgroundDrawable(insetDrawable);
                            }
                            View.OnClickListener listener;
                            // When the balance is enough, the left button gets ClickDispatcher(8,
                            // create) and the right button gets a ClickHandler holding the dialog
                            // and the submit action. Otherwise the right button gets the same
                            // ClickDispatcher form that the left button would have had.
                            if (z) {
                                materialButton.setOnClickListener(new ClickDispatcher(8, create));
                                listener = new ClickHandler(create, 4, psychologicalTestSubmitAction);
                            } else {
                                listener = new ClickDispatcher(8, create);
                            }
                            materialButton2.setOnClickListener(listener);
                            create.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            // Reached only when a child lookup fails. The message names the resource id of the
            // first view that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        return Unit.INSTANCE;
    }
}
