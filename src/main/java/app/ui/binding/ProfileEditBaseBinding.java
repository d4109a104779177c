/*
 * Declares the binding for the fragment_member_edit layout. It holds an input field, a count
 * label, an icon, an action label, an avatar, name and subtitle labels, and the binding of an
 * included title bar. It also holds four bindable variables: loading, editable, text and hint. A
 * subclass implements the setters, and the static factories inflate the layout or bind an existing
 * view using the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileEditBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Two Booleans and two Strings that the subclass setters receive. Boolean rather than boolean
     * allows null.
     */
    public Boolean loading;
    public Boolean editable;
    public String text;
    public String hint;

    public final AppCompatTextView tvCount;
    public final AppCompatImageView ivIcon;
    public final AppCompatEditText etInput;
    public final AppCompatTextView tvAction;
    public final ShapeableImageView ivAvatar;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSubtitle;
    /**
     * The binding of an included title bar layout, kept next to the plain views so its own setters
     * can be reached.
     */
    public final TitleBarBinding2 titleBarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileEditBaseBinding(
        Object databindingcomponent, View view,
        AppCompatTextView tvCount, AppCompatImageView ivIcon, AppCompatEditText etInput,
        AppCompatTextView tvAction, ShapeableImageView ivAvatar,
        AppCompatTextView tvName, AppCompatTextView tvSubtitle, TitleBarBinding2 titleBarBinding
    ) {
        // Passes 1 as the count of observable local fields, which reserves one observer slot in
        // ViewDataBinding.
        super(databindingcomponent, view, 1);
        this.tvCount = tvCount;
        this.ivIcon = ivIcon;
        this.etInput = etInput;
        this.tvAction = tvAction;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.titleBarBinding = titleBarBinding;
    }

    /**
     * The four abstract setters correspond to the four variable fields above, and a subclass
     * decides how each value reaches the views.
     */
    public abstract void setEditable(Boolean whether);

    public abstract void setHint(String hint);

    public abstract void setText(String text);

    public abstract void setLoading(Boolean whether);

    /**
     * Inflates a fresh fragment_member_edit tree, using the root only for layout parameters unless
     * attachToRoot is true.
     */
    public static ProfileEditBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until a container adds
     * it.
     */
    public static ProfileEditBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_edit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that was already inflated from fragment_member_edit and casts the library
     * result to this type.
     */
    public static ProfileEditBaseBinding bind(View view) {
        return (ProfileEditBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_member_edit);
    }
}
