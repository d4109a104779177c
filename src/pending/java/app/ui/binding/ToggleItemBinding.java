package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for toggle item bindings. Subclasses store checked in their setter and rebind from it.
 */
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

	public final ViewHolderItem avatarView;

	static {
		// Kept at 0. The flag constant is not derived from any view.
		DEFAULT_FLAGS = 0;
	}

	public ToggleItemBinding(Object component, View viewRoot, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView subtitleView, AppCompatTextView dateView, AppCompatTextView countView, AppCompatTextView labelView, ViewHolderItem avatarView) {
		// The third argument is the ViewDataBinding local observable field count. Here it is 1,
		// unlike the other bindings, which pass 0.
		super(component, viewRoot, 1);
		this.titleView = titleView;
		this.iconView = iconView;
		this.arrowView = arrowView;
		this.subtitleView = subtitleView;
		this.dateView = dateView;
		this.countView = countView;
		this.labelView = labelView;
		this.avatarView = avatarView;
	}
	public abstract void setChecked(Boolean checked);
}
