/*
 * Abstract data-binding base for a list row that shows an Article. It keeps direct references to
 * the row's nine views and the current Article. setArticle is left to a concrete subclass, which
 * writes the article into those views. The static inflate and bind methods build instances from
 * the list_item_video layout through the default binding component, so callers get a working
 * binding without naming a subclass.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.home.Article;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ArticleItemBinding extends ViewDataBinding {

    // Passed to the superclass constructor as the count of observed local fields, so this binding
    // observes none.
    public static final int NO_ID = 0;

    @NonNull
    public  final ShapeableImageView avatar;
    @NonNull
    public  final TextView titleText;
    @NonNull
    public  final TextView subtitleText;
    @NonNull
    public  final AppCompatTextView dateText;
    @NonNull
    public  final TextView authorText;
    @NonNull
    public  final ShapeableImageView coverImage;
    @NonNull
    public  final TextView summaryText;
    @NonNull
    public  final ImageView iconView;
    @NonNull
    public  final TextView footerText;

    // The row's current data; it may be null, since setArticle accepts null.
    public Article article;

    public ArticleItemBinding(Object _bindingComponent, View _root, ShapeableImageView avatar, TextView titleText, TextView subtitleText, AppCompatTextView dateText, TextView authorText, ShapeableImageView coverImage, TextView summaryText, ImageView iconView, TextView footerText) {
        super(_bindingComponent, _root, NO_ID);
            this.avatar = avatar;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.dateText = dateText;
            this.authorText = authorText;
            this.coverImage = coverImage;
            this.summaryText = summaryText;
            this.iconView = iconView;
            this.footerText = footerText;
    }

    public abstract void setArticle(@Nullable Article article);

    // Uses root for layout params; when attachToRoot is false, the caller must add the returned
    // root view to a parent itself.
    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflates with no parent, so no parent layout params are applied to the root view.
    public static ArticleItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video, null, false, DataBindingUtil.getDefaultComponent());
    }

    // Wraps a view already inflated from list_item_video; the cast holds only when the binding
    // found for that view is of this type.
    public static ArticleItemBinding bind(View view) {
        return (ArticleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_video);
    }
}
