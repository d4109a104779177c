package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public TextViewBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        // Passes zero observed local fields to ViewDataBinding.
        super(obj, view, 0);
        this.titleText = appCompatTextView;
    }
}
