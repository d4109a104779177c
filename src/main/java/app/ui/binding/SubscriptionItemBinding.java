/*
 * Abstract base binding for the fragment_booking_result layout. It holds four text views and an
 * included title-bar binding, and declares the subscribed variable for a subclass to bind. Its
 * inflate and bind factories resolve the concrete binding through the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionItemBinding extends ViewDataBinding {
    public static final int NONE;
    public Boolean subscribed;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final TitleBarBinding2 titleBar;
    @NonNull
    public final AppCompatTextView titleText;

    static {
        NONE = 0;
    }

    public SubscriptionItemBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, TitleBarBinding2 titleBar) {
        // The 1 reserves one local-field slot in ViewDataBinding for observed values.
        super(obj, view, 1);
        this.titleText = appCompatTextView;
        this.priceText = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.actionText = appCompatTextView4;
        this.titleBar = titleBar;
    }

    public abstract void setSubscribed(Boolean subscribed);

    public static SubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The data binding library picks the concrete subclass from this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubscriptionItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SubscriptionItemBinding bind(View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (SubscriptionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking_result);
    }
}
