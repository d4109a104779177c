package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int dirtyFlag = 0;

    public final MaterialButton leftButton2;
    public final MaterialButton rightButton2;
    public final TitleBarBinding2 includedBar2;

    public ButtonPairBinding(Object obj, View view, MaterialButton leftButton, MaterialButton rightButton2, TitleBarBinding2 includedBar2) {
        // Unlike the other bindings here, this one passes one observed local field rather than
        // zero.
        super(obj, view, 1);
        this.leftButton2 = leftButton;
        this.rightButton2 = rightButton2;
        this.includedBar2 = includedBar2;
    }
}
