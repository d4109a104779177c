/*
 * Abstract binding base for the list_item_header_qa_reply layout with one nullable title variable,
 * set through the abstract setTitle, and no view fields; its static helpers inflate or bind the
 * layout through the default component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TitleBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public String title;

    public TitleBaseBinding(Object _bindingComponent, View _root) {
        // Reserves no observed local fields.
        super(_bindingComponent, _root, NO_ID);
    }

    public abstract void setTitle(@Nullable String title);

    public static TitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header_qa_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header_qa_reply, null, false, DataBindingUtil.getDefaultComponent());
    }

    // The cast assumes the binding found for the view is a TitleBaseBinding.
    public static TitleBaseBinding bind(View view) {
        return (TitleBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_header_qa_reply);
    }
}
