/*
 * Defines the abstract data binding for list_item_qa_remote_media. It keeps a checked flag and
 * final references to an icon, left and right icons and a caption, and the concrete subclass
 * applies the flag in setChecked. The static inflate and bind methods create or attach the binding
 * with the default component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAGS;

	public Boolean checked;

	public final TextView captionView;

	public final ImageFilterView iconView;

	public final ImageView leftIconView;
	public final ImageView rightIconView;

	static {
		DEFAULT_FLAGS = 0;
	}

	public ToggleRowBinding(Object component, View viewRoot, ImageFilterView iconView, ImageView leftIconView, ImageView rightIconView, TextView captionView) {

		// The 0 means this binding observes no local fields.
		super(component, viewRoot, 0);
		this.iconView = iconView;
		this.leftIconView = leftIconView;
		this.rightIconView = rightIconView;
		this.captionView = captionView;
	}
	public abstract void setChecked(Boolean checked);

    public static ToggleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_remote_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToggleRowBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root are not generated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_remote_media, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ToggleRowBinding bind(View view) {
        // The cast holds only if the view is the root of a list_item_qa_remote_media layout.
        return (ToggleRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_qa_remote_media);
    }
}
