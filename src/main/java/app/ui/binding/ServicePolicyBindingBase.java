/*
 * Abstract holder for the views of the fragment_setting layout, an included title bar binding
 * among them, plus a public text value and an abstract refresh that subclasses implement. Static
 * helpers inflate the layout or bind an existing view, using the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ServicePolicyBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    /**
     * A plain field with no setter here, so writing it does not by itself schedule a rebind.
     */
    public String text;
    public final AppCompatTextView textView;
    public final MaterialButton thirdButton;
    public final TitleBarBinding2 titleBar;

    public ServicePolicyBindingBase(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TitleBarBinding2 titleBarBinding2, AppCompatTextView appCompatTextView) {
        // The 1 reserves one observed local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.titleBar = titleBarBinding2;
        this.textView = appCompatTextView;
    }

    public abstract void refresh();

    public static ServicePolicyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for fragment_setting; attachToRoot controls whether its root is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServicePolicyBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ServicePolicyBindingBase bind(View view) {
        return (ServicePolicyBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
    }
}
