/*
 * Declares the abstract binding for the fragment_service_detail layout, exposing two buttons and
 * the binding of the included title bar as fields; the static methods inflate that layout or bind
 * an existing view to the generated subclass.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int dirtyFlag = 0;

    public final MaterialButton leftButton2;
    public final MaterialButton rightButton2;
    public final TitleBarBinding2 includedBar2;

    /**
     * Unlike the other bindings here it declares one local field slot (the 1 passed to
     * ViewDataBinding), and the leftButton argument is stored as leftButton2.
     */
    public ButtonPairBinding(Object obj, View view, MaterialButton leftButton, MaterialButton rightButton2, TitleBarBinding2 includedBar2) {
        super(obj, view, 1);
        this.leftButton2 = leftButton;
        this.rightButton2 = rightButton2;
        this.includedBar2 = includedBar2;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonPairBinding bind(View view) {
        return (ButtonPairBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_detail);
    }
}
