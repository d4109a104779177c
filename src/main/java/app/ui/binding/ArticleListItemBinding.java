/*
 * Binds one Article to a list-row layout. The constructor maps the layout's views into an array,
 * hands them to the ArticleBinding base, tags the binding onto the root and schedules a first
 * rebind. setArticle or setVariable stores the article and sets dirty bit 1, while invalidateAll
 * sets bit 2. Later, executeBindings takes and clears those bits under the object lock and, if
 * either is set, pushes the article's texts, exclusive flag and avatar URL into the views. No
 * observable fields are tracked, so a change inside an Article shows only after setArticle or
 * invalidateAll.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import app.ui.image.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArticleListItemBinding extends ArticleBinding {
    /**
     * Maps plain view ids to binding-array slots 8, 9 and 10, while slots 0 to 7 hold the root and
     * the bound views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a changed article and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.list_item_article_card, 8);
        VIEWS_WITH_IDS.put(R.id.image_avatar, 9);
        VIEWS_WITH_IDS.put(R.id.tv_author_name, 10);
    }

    public ArticleListItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Array size 11 covers slots 0 to 10, and null means the layout has no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    // receives the views mapped once by the public constructor
    private ArticleListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow slot order, so a change to the layout's view order must be matched
        // here.
        super(bindingComponent, view, (ImageFilterView) bindings[9], (TextView) bindings[7],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[6], (AppCompatTextView) bindings[4],
                (TextView) bindings[10]);
        // Targets as bound below: titleView gets the views text, sourceView the formatted
        // publish date, and categoryView the likes text.
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.dateView.setTag(null);
        this.sourceView.setTag(null);
        this.thumbnailView.setTag(null);
        this.authorView.setTag(null);
        this.categoryView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets a later bind on the same
        // view find this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bit 1, but bit 2 alone still passes the mask of 3
            // in executeBindings, so everything is rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setArticle(Article article) {
        this.article = article;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its article variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.article);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setArticle that runs during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Article article = this.article;
        // Mask 3 keeps bits 1 and 2, and either one means the article must be bound again.
        long changedFlags = dirtyFlags & 3;
        boolean exclusive = false;
        Boolean isExclusive = null;
        String viewsText = null;
        String formatPublishDate;
        String likesText;
        String dateString;
        String storiesString;
        String avatarUrl;
        if (changedFlags != 0) {
            // A null article blanks every text and the image URL and leaves isExclusive null.
            if (article != null) {
                viewsText = article.getViewsText();
                formatPublishDate = article.formatPublishDate();
                likesText = article.getLikesText();
                isExclusive = article.isExclusive();
                // Despite its name, dateString holds the article title, which summaryView shows.
                dateString = article.getTitle();
                storiesString = article.getMessageTotalText();
                avatarUrl = article.getAvatarUrl();
            } else {
                viewsText = null;
                formatPublishDate = null;
                likesText = null;
                avatarUrl = null;
                dateString = null;
                storiesString = null;
            }
            // safeUnbox turns a null Boolean into false, so dateView is hidden when the article or
            // its flag is null.
            if (ViewDataBinding.safeUnbox(isExclusive)) {
                exclusive = true;
            }
        } else {
            formatPublishDate = null;
            likesText = null;
            avatarUrl = null;
            dateString = null;
            storiesString = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewsText);
            TextViewBindingAdapter.setText(this.summaryView, dateString);
            ViewBindingAdapter.setVisible(this.dateView, exclusive);
            TextViewBindingAdapter.setText(this.sourceView, formatPublishDate);
            ImageBindingAdapter.loadImage(this.thumbnailView, avatarUrl);
            // authorView shows the article's message total text.
            TextViewBindingAdapter.setText(this.authorView, storiesString);
            TextViewBindingAdapter.setText(this.categoryView, likesText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.article == variableId) {
            // A value that is not an Article throws ClassCastException; any id other than
            // BR.article is ignored and reported with false.
            setArticle((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
