/*
 * Defines the abstract data binding for the fragment_subscription layout. It holds a checked flag,
 * final references to seven views and an included title bar binding, and a concrete subclass
 * applies the flag through setChecked. Instances come from the inflate overloads, which inflate
 * that layout with the default binding component, or from bind on a view already inflated from it.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAGS;

	public Boolean checked;

	public final AppCompatImageView arrowView;

	public final AppCompatTextView countView;

	public final AppCompatTextView dateView;

	public final AppCompatImageView iconView;

	public final AppCompatTextView labelView;

	public final AppCompatTextView subtitleView;

	public final AppCompatTextView titleView;

	/**
	 * The included title bar has its own binding, exposed here so its views can be reached through
	 * this one.
	 */
	public final TitleBarBinding2 titleBar;

	static {
		DEFAULT_FLAGS = 0;
	}

	public ToggleItemBinding(Object component, View viewRoot, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView subtitleView, AppCompatTextView dateView, AppCompatTextView countView, AppCompatTextView labelView, TitleBarBinding2 titleBar) {
		// The 1 reserves one observed local field slot in ViewDataBinding, whereas ArticleBinding
		// and ToggleRowBinding reserve none.
		super(component, viewRoot, 1);
		this.titleView = titleView;
		this.iconView = iconView;
		this.arrowView = arrowView;
		this.subtitleView = subtitleView;
		this.dateView = dateView;
		this.countView = countView;
		this.labelView = labelView;
		this.titleBar = titleBar;
	}
	public abstract void setChecked(Boolean checked);

    public static ToggleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToggleItemBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root are not generated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ToggleItemBinding bind(View view) {
        // The cast holds only if the view is the root of a fragment_subscription layout, because
        // bind looks the binding up by that layout id.
        return (ToggleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subscription);
    }
}
