/*
 * Validates one price input of a ConsultAdapter row after each edit and records valid prices in
 * the adapter's editedItems. It reports validity to the column's callback and swaps the input's
 * background between a normal and an error border.
 */
package app.selvolor.ui;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import java.util.ArrayList;

import app.ui.binding.RateChildBinding;

public final class PriceTextWatcher implements TextWatcher {
    public final ConsultAdapter adapter;
    public final Function1 callback;
    public final RateChildBinding binding;
    /**
     * Lowest accepted price for this column, inclusive; the upper limit is fixed below at 9999.
     */
    public final int minValue;
    public final ConsultInfo info;

    public PriceTextWatcher(ConsultAdapter consultAdapter, int i, Function1 function1, RateChildBinding rateChildBinding, ConsultInfo consultInfo) {
        this.adapter = consultAdapter;
        this.minValue = i;
        this.callback = function1;
        this.binding = rateChildBinding;
        this.info = consultInfo;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Editable editable2 = editable;
        // Any earlier entry for this product id is dropped first, so one edit leaves at most one
        // entry, and an invalid edit withdraws the last valid price.
        adapter.editedItems.removeIf(new RemoveMatchingPredicate(
                new MatchesItemIdPredicate(info)
        ));

        boolean z = (editable2 == null || editable.length() <= 0) ? false : true;
        Function1 function1 = this.callback;
        RateChildBinding rateChildBinding = this.binding;
        if (z) {
            int min = Integer.parseInt(editable2.toString());
            // Accepted range is minValue to 9999. With minValue 70, 65 and 10000 fail while 70 and
            // 150 pass.
            if (this.minValue <= min && min < 10000) {
                function1.invoke(Boolean.TRUE);
                View view = rateChildBinding.input;
                Context context = view.getContext();
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_textview_with_border));
                ArrayList arrayList = adapter.editedItems;
                ConsultInfo consultInfo = info;
                // Only the product id and the parsed amount are filled in; the other fields are
                // null or zero.
                arrayList.add(new ConsultInfo(null, null, null, null, null, null, 0L, 0L, null, null, null, null, null, consultInfo.getProductId(), null, null, null, Integer.valueOf(Integer.parseInt(editable.toString())), null, null, null, null, null, null, null, null, null, null));
                return;
            }
        }

        // Reached for empty or null text and for out-of-range numbers; nothing is added to
        // editedItems then.
        function1.invoke(Boolean.FALSE);
        View view = rateChildBinding.input;
        Context context = view.getContext();
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_textview_with_border_error));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
