/*
 * Holds references to the views of the list_item_home_picture layout for data binding: an included
 * rating binding, two shaped images, an icon and two text views. It also holds title and icon
 * variables, which concrete subclasses must apply through setTitle and setIcon. The static inflate
 * and bind methods resolve the layout through ViewDataBinding with the default binding component,
 * so the concrete instance comes from the framework's layout mapping and is only cast to this
 * abstract type.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RatingBindingBase includedLayout;

    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public String title;

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public Drawable icon;

    public final com.google.android.material.imageview.ShapeableImageView coverImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);


    public ArticleItemBaseBinding(Object _bindingComponent, View _root, RatingBindingBase includedLayout, ShapeableImageView avatarImage,
            AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView,
            ShapeableImageView coverImage) {
        // The third argument tells ViewDataBinding how many observable local fields to track; this
        // layout declares one slot.
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.avatarImage = avatarImage;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.coverImage = coverImage;
    }

    /**
     * When attachToRoot is true the inflated item is added to root; root also supplies the layout
     * params the item's root view is measured with.
     */
    public static ArticleItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and no attaching, the caller must add the returned root view somewhere
     * itself.
     */
    public static ArticleItemBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_picture, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one, and
     * casts the result to this abstract type.
     */
    public static ArticleItemBaseBinding bind(View view) {
        return (ArticleItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_picture);
    }
}
