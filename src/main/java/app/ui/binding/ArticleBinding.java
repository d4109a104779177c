/*
 * Defines the abstract data binding for the list_item_article layout. It holds the bound Article
 * and final references to the nine views of that layout, and a concrete subclass receives the
 * article through setArticle. Callers get an instance from the static inflate overloads, which
 * inflate the layout with the default binding component, or from bind, which wraps a view already
 * inflated from that layout.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.home.Article;

public abstract class ArticleBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAGS;

	public Article article;

	public final TextView authorView;

	public final AppCompatTextView categoryView;

	public final TextView commentView;

	public final AppCompatTextView dateView;

	public final ImageFilterView imageView;

	public final AppCompatTextView summaryView;

	public final TextView sourceView;

	public final TextView titleView;
	public final ImageView thumbnailView;

	static {
		DEFAULT_FLAGS = 0;
	}

	public ArticleBinding(Object component, View viewRoot, ImageFilterView imageView, TextView titleView, AppCompatTextView summaryView, AppCompatTextView dateView, TextView sourceView, ImageView thumbnailView, TextView authorView, AppCompatTextView categoryView, TextView commentView) {
		// The third argument is the number of observed local fields; 0 means this binding reserves
		// no listener slots in ViewDataBinding.
		super(component, viewRoot, 0);
		this.imageView = imageView;
		this.titleView = titleView;
		this.summaryView = summaryView;
		this.dateView = dateView;
		this.sourceView = sourceView;
		this.thumbnailView = thumbnailView;
		this.authorView = authorView;
		this.categoryView = categoryView;
		this.commentView = commentView;
	}

	/**
	 * Abstract, so how the article reaches the views is decided by the concrete subclass.
	 */
	public abstract void setArticle(Article article);

    public static ArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root are not generated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_article, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleBinding bind(View view) {
        // The cast holds only if the view is the root of a list_item_article layout, because bind
        // looks the binding up by that layout id.
        return (ArticleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article);
    }
}
