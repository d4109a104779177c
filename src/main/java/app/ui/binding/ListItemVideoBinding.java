/*
 * Renders one Article into eight views of a video list item on a ConstraintLayout root. setArticle
 * sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is pending, executeBindings reads
 * every article field once, then applies text, the cover image and visibility. Inside
 * executeBindings two more bits, 0x4 and 0x8, record in a local copy whether the avatar url is
 * missing or present, and the exclusive-flag lookup depends on 0x8. A null article yields null
 * texts and hides the icon, footer and date views.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.google.android.material.imageview.ShapeableImageView;

import b1.ViewBindingAdapter;
import app.ui.image.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListItemVideoBinding extends ArticleItemBinding {
    /**
     * The mask and avatar views have no binding expressions but still need references, so they map
     * to slots 9 and 10. mapBindings finds slots 1 to 8 from the layout's binding tags, and slot 0
     * is the root, giving the array size of 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_video_mask, 9);
        sViewsWithIds.put(R.id.list_item_video_avatar, 10);
    }

    public long dirtyFlags = -1L;

    public ListItemVideoBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
    }

    private ListItemVideoBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass gets the avatar from slot 10 first, then views from slots 8, 5, 3, 6, 1,
        // 7, 2 and 4 in its own parameter order; changing the layout's slot numbering means
        // updating this list.
        super(_bindingComponent, _root, (ShapeableImageView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[5], (AppCompatTextView) bindings[3], (TextView) bindings[6],
                (ShapeableImageView) bindings[1], (TextView) bindings[7], (ImageView) bindings[2],
                (TextView) bindings[4]);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.dateText.setTag(null);

        this.authorText.setTag(null);

        this.coverImage.setTag(null);

        this.summaryText.setTag(null);

        this.iconView.setTag(null);

        this.footerText.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with this instance lets a later bind call on the same view return it.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only bit 0x1 is set, yet the next pass still recomputes every article-driven view, because
     * all of them share mask 0x3.
     */
    @Override
    public final void setArticle(Article Article) {
        this.article = Article;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.article);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _flag;
        synchronized (this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Article _s_Article = this.article;
        // Either a new article (0x1) or a full invalidation (0x2) triggers the reads; if neither
        // is set, the defaults below are used and no view is touched.
        long _flag_3 = _flag & 0x3L;
        java.lang.String _s_ArticleGetTitle;
        java.lang.String _s_ArticleFormatPublishDate;
        java.lang.String _s_ArticleGetLikesText;
        java.lang.String _s_ArticleGetViewsText;
        java.lang.String _s_ArticleGetPriceText;
        java.lang.String _s_ArticleGetAvatarUrl;
        boolean _s_ArticleGetTitleNotNull;
        boolean _s_ArticleGetAvatarUrlNotNull;
        if (_flag_3 != 0) {
            // The null check stops a missing article from throwing, and each getter runs at most
            // once per pass.
            if (_s_Article != null) {
                _s_ArticleGetTitle = _s_Article.getTitle();
                _s_ArticleFormatPublishDate = _s_Article.formatPublishDate();
                _s_ArticleGetLikesText = _s_Article.getLikesText();
                _s_ArticleGetViewsText = _s_Article.getViewsText();
                // Note that getTeacherName feeds the local named for price text; it ends up in
                // summaryText.
                _s_ArticleGetPriceText = _s_Article.getTeacherName();
                _s_ArticleGetAvatarUrl = _s_Article.getAvatarUrl();
            } else {
                _s_ArticleGetTitle = null;
                _s_ArticleFormatPublishDate = null;
                _s_ArticleGetLikesText = null;
                _s_ArticleGetViewsText = null;
                _s_ArticleGetPriceText = null;
                _s_ArticleGetAvatarUrl = null;
            }
            _s_ArticleGetTitleNotNull = (_s_ArticleGetTitle) != null;
            _s_ArticleGetAvatarUrlNotNull = (_s_ArticleGetAvatarUrl) != null;
            // Avatar presence is recorded only in the local flag copy, as 0x8 when the url exists
            // and 0x4 when it does not; these bits never reach the dirtyFlags field.
            if (_flag_3 != 0) {
                if (_s_ArticleGetAvatarUrlNotNull) {
                    _flag |= 0x8L;
                } else {
                    _flag |= 0x4L;
                }
            }
        } else {
            _s_ArticleGetTitle = null;
            _s_ArticleFormatPublishDate = null;
            _s_ArticleGetLikesText = null;
            _s_ArticleGetViewsText = null;
            _s_ArticleGetPriceText = null;
            _s_ArticleGetAvatarUrl = null;
            _s_ArticleGetTitleNotNull = false;
            _s_ArticleGetAvatarUrlNotNull = false;
        }
        // Exclusive flag is only read when the avatar url is present
        boolean _s_ArticleGetIsExclusiveBoolBox = (_flag & 0x8L) != 0
                && safeUnbox(_s_Article != null ? _s_Article.isExclusive() : null);
        // safeUnbox turns a null isExclusive into false. For example, with an avatar url present
        // and isExclusive null, the result is false and dateText stays hidden. Without an avatar
        // url, 0x8 is unset and the result is false without calling isExclusive.
        long _flag_3_1 = _flag & 0x3L;
        // dateText is visible only when both a url and a true exclusive flag are present.
        boolean _s_HeaderVisible = _flag_3_1 != 0 && _s_ArticleGetAvatarUrlNotNull && _s_ArticleGetIsExclusiveBoolBox;
        if (_flag_3_1 != 0) {
            // Content mapping: likes text goes to titleText, the formatted publish date to
            // subtitleText, views text to authorText, teacher name to summaryText and the title to
            // footerText.
            TextViewBindingAdapter.setText(this.titleText, _s_ArticleGetLikesText);
            TextViewBindingAdapter.setText(this.subtitleText, _s_ArticleFormatPublishDate);
            ViewBindingAdapter.setVisible(this.dateText, _s_HeaderVisible);
            TextViewBindingAdapter.setText(this.authorText, _s_ArticleGetViewsText);
            // The avatar url, which may be null, is what loads into the cover image.
            ImageBindingAdapter.loadImage(this.coverImage, _s_ArticleGetAvatarUrl);
            TextViewBindingAdapter.setText(this.summaryText, _s_ArticleGetPriceText);
            // The icon shows only when an avatar url exists, and the footer only when the article
            // has a title.
            ViewBindingAdapter.setVisible(this.iconView, _s_ArticleGetAvatarUrlNotNull);
            TextViewBindingAdapter.setText(this.footerText, _s_ArticleGetTitle);
            ViewBindingAdapter.setVisible(this.footerText, _s_ArticleGetTitleNotNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; passing a non-Article for BR.article throws ClassCastException
        // at the cast.
        if (BR.article == variableId) {
            setArticle((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
