/*
 * Declares the twelve views of the fragment_article_comment page: the comment list with its swipe
 * refresh, empty and total labels; the comment input with its submit button and progress bar; the
 * reply prompt views with a cancel control; a toolbar; and an avatar image. The constructor stores
 * each view once in a final field and tells the base class that no fields are observed. The static
 * inflate and bind methods create the concrete binding through the data-binding library's default
 * component, and bind casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * Base of the article comments page binding (fragment_article_comment).
 */
public abstract class QaCommentsBaseBinding extends ViewDataBinding {

    public final TextView btnCancelReply;

    public final MaterialButton btnSubmit;

    public final AppCompatEditText commentInput;

    public final RecyclerView listComments;

    public final ProgressBar progressBarSubmit;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvListIsEmpty;

    public final TextView tvReplyPrompt;

    public final TextView tvReplyingUserName;

    public final TextView tvTotal;

    public final Toolbar toolbar;

    public final ImageView imageAvatar;

    /**
     * The parameters are positional, so a subclass must pass the views in exactly this order.
     * btnCancelReply, tvListIsEmpty, tvReplyPrompt, tvReplyingUserName and tvTotal all share the
     * TextView type, so swapping two of them would still compile but bind the wrong view.
     */
    public QaCommentsBaseBinding(Object bindingComponent, View root, TextView btnCancelReply, MaterialButton btnSubmit, AppCompatEditText commentInput, RecyclerView listComments, ProgressBar progressBarSubmit, SwipeRefreshLayout swipeRefresh, TextView tvListIsEmpty, TextView tvReplyPrompt, TextView tvReplyingUserName, TextView tvTotal, Toolbar toolbar, ImageView imageAvatar) {
        super(bindingComponent, root, 0);
        this.btnCancelReply = btnCancelReply;
        this.btnSubmit = btnSubmit;
        this.commentInput = commentInput;
        this.listComments = listComments;
        this.progressBarSubmit = progressBarSubmit;
        this.swipeRefresh = swipeRefresh;
        this.tvListIsEmpty = tvListIsEmpty;
        this.tvReplyPrompt = tvReplyPrompt;
        this.tvReplyingUserName = tvReplyingUserName;
        this.tvTotal = tvTotal;
        this.toolbar = toolbar;
        this.imageAvatar = imageAvatar;
    }

    /**
     * attachToRoot is handed to the library together with root. root supplies layout parameters
     * and, when the flag is true, also receives the inflated page.
     */
    public static QaCommentsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QaCommentsBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_comment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static QaCommentsBaseBinding bind(View view) {
        return (QaCommentsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_article_comment);
    }
}
