/*
 * Handles each purchase result a flow emits for a StorePointFragment: a null string counts as
 * success, and any other string is a message to show the user.
 */
package app.billing.fragments;

import android.widget.Toast;

import app.ui.image.AppUtils;

import com.miralio.project.selvolor.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BillingResultCollector<T> implements FlowCollector {
    public final StorePointFragment fragment;

    public BillingResultCollector(StorePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        String message = (String) value;
        StorePointFragment fragment = this.fragment;
        // Null is the success signal, so the fragment toasts the success text, passes a fixed
        // event name to AppUtils.logEvent and navigates back; a non-null value is only toasted.
        if (message == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.billing_success), Toast.LENGTH_SHORT).show();
            AppUtils.logEvent("單次購買成功", null);
            fragment.navigateBack();
        } else {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
