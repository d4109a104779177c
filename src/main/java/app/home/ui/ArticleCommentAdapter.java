/*
 * Binds a paged list of article comments into rows built from list_item_comment, with one
 * CommentViewHolder per row. onCreateViewHolder inflates the layout and resolves each child view,
 * throwing with the resource name of the first view it cannot find. onBindViewHolder fills a row
 * from the ArticleComment at its position along one of two paths. A comment marked deleted gets a
 * placeholder avatar and text, with its actions hidden. Any other comment gets its user data, the
 * reply highlight, report and reply buttons and a nested list of replies. replyingCommentId and
 * expandedPositions are read only during binding, so a change to them shows on a row only after
 * that row is rebound.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ListItemCommentBinding;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ReplyToggleClickListener;
import app.ui.image.ImageBindingAdapter;
import b1.ViewBindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.ArticleComment;
import com.miralio.project.selvolor.data.home.ArticleReplyComment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleCommentAdapter extends PagingDataAdapter<ArticleComment, RecyclerView.ViewHolder> {
    public Function4<? super String, ? super String, ? super String, ? super Integer, Unit> onReplySubmit;
    public Function1<? super String, Unit> onCommentClick;
    /**
     * A row is highlighted when its message id equals this value. If this is null, no row
     * matches.
     */
    public String replyingCommentId;
    public String currentUserId;
    /**
     * Raw list of Integer adapter positions whose reply switcher shows its second child. Entries
     * are keyed by position, not by message id, so an entry stays with a position even when paging
     * moves a different comment into it.
     */
    public final ArrayList expandedPositions = new ArrayList();

    public ArticleCommentAdapter() {
        // The shared CommentDiffCallback lets PagingDataAdapter work out inserts, moves and
        // rebinds from message ids and contents instead of redrawing every row.
        super(CommentDiffCallback.INSTANCE);
    }

    /**
     * Holds the binding for one row. The binding's root is the view that RecyclerView recycles.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ListItemCommentBinding binding;
        /**
         * Each holder lazily creates its own ReplyCommentAdapter and reuses it on every rebind
         * of that holder.
         */
        public final Lazy viewModel$delegate = LazyKt.lazy(ReplyViewModelInitializer.INSTANCE);

        public CommentViewHolder(ListItemCommentBinding listItemCommentBinding) {
            super(listItemCommentBinding.root);
            this.binding = listItemCommentBinding;
        }
    }

    /**
     * Shared initializer for viewModel$delegate. Every invoke returns a new ReplyCommentAdapter.
     */
    static final class ReplyViewModelInitializer extends Lambda implements Function0 {
        /**
         * One initializer is shared by all holders. Sharing it does not share reply adapters,
         * because each invoke builds a new one.
         */
        public static final ReplyViewModelInitializer INSTANCE = new ReplyViewModelInitializer();

        ReplyViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ReplyCommentAdapter();
        }
    }

    /**
     * getItem can return null for a paged item that has not loaded yet, so every field read checks
     * articleComment. A null item takes the non-deleted path and leaves the texts and image empty.
     * Every view touched on one path is also reset on the other, because a holder can move between
     * deleted and normal rows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        ArticleComment articleComment = (ArticleComment) getItem(i);
        ListItemCommentBinding listItemCommentBinding = commentViewHolder.binding;
        Long messageDate;
        String dateText;
        // The date is epoch milliseconds formatted as yyyy/MM/dd in the default locale. A null
        // item or a null date sets null text, which clears the date left by the holder's last
        // bind.
        if (articleComment != null && (messageDate = articleComment.getMessageDate()) != null) {
            dateText = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(messageDate));
            Intrinsics.checkNotNullExpressionValue(dateText, "dateFormat.format(Date(this))");
        } else {
            dateText = null;
        }
        listItemCommentBinding.tvDate.setText(dateText);
        // isDeleted is a nullable Boolean. Only an explicit TRUE selects the deleted path; null
        // and FALSE both take the normal one.
        boolean booleanValue = articleComment != null ? Intrinsics.areEqual(articleComment.isDeleted(), Boolean.TRUE) : false;
        ShapeableImageView shapeableImageView = listItemCommentBinding.imageUserAvatar;
        TextView textView = listItemCommentBinding.tvCommentContent;
        TextView textView2 = listItemCommentBinding.tvUserName;
        View view = listItemCommentBinding.btnReply;
        View view2 = listItemCommentBinding.btnReport;
        // Deleted rows return early after clearing the highlight, tag, reply switcher and toggle
        // listener left from this holder's last bind.
        if (booleanValue) {
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageUserAvatar");
            // The placeholder avatar is a drawable resource id handed to Coil's shared loader. The
            // request is enqueued, so the image is set asynchronously.
            Integer valueOf = Integer.valueOf(R.drawable.avatar_message_deleted);
            ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
            builder.data(valueOf);
            builder.target(shapeableImageView);
            imageLoader.enqueue(builder.build());
            textView2.setText(textView2.getResources().getString(R.string.article_comment_message_is_deleted));
            textView.setText(textView.getResources().getString(R.string.article_comment_message_is_deleted_content));
            Intrinsics.checkNotNullExpressionValue(view2, "btnReport");
            ViewBindingAdapter.hide(view2);
            Intrinsics.checkNotNullExpressionValue(view, "btnReply");
            ViewBindingAdapter.hide(view);
            listItemCommentBinding.layoutReplyingColored.setBackgroundColor(0);
            listItemCommentBinding.tvConsulterTag.setVisibility(View.GONE);
            listItemCommentBinding.switcherReply.setVisibility(View.GONE);
            listItemCommentBinding.btnShowReplyComment.setOnClickListener(null);
            return;
        }
        View view3 = listItemCommentBinding.layoutReplyingColored;
        MaterialButton materialButton = listItemCommentBinding.btnShowReplyComment;
        ShapeableImageView shapeableImageView2 = listItemCommentBinding.imageUserAvatar;
        // Highlight the comment that is currently being replied to
        if (this.replyingCommentId != null && Intrinsics.areEqual(articleComment != null ? (String) articleComment.getMessageId() : null, this.replyingCommentId)) {
            view3.setBackgroundColor(ContextCompat.getColor(view3.getContext(), R.color.pale));
        } else {
            // Colour 0 is fully transparent. It clears a highlight left on this recycled holder by
            // an earlier row.
            view3.setBackgroundColor(0);
        }
        Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "imageUserAvatar");
        ImageBindingAdapter.loadImage(shapeableImageView2, articleComment != null ? articleComment.getUserAvatarUrl() : null);
        textView2.setText(articleComment != null ? articleComment.getUserName() : null);
        View view4 = listItemCommentBinding.tvConsulterTag;
        Intrinsics.checkNotNullExpressionValue(view4, "tvConsulterTag");
        // 0 is View.VISIBLE and 8 is View.GONE. The tag shows only when isTeacher is exactly TRUE.
        view4.setVisibility((articleComment != null ? Intrinsics.areEqual(articleComment.isTeacher(), Boolean.TRUE) : false) ? 0 : 8);
        textView.setText(articleComment != null ? articleComment.getMessage() : null);
        Intrinsics.checkNotNullExpressionValue(view2, "btnReport");
        // Both buttons are shown again here because a deleted-row bind of this same holder may
        // have hidden them.
        ViewBindingAdapter.show(view2);
        view2.setOnClickListener(new ClickDispatcher(articleComment, 0, this));
        Intrinsics.checkNotNullExpressionValue(view, "btnReply");
        ViewBindingAdapter.show(view);
        // The listener captures position i as it is at bind time, together with the item and this
        // adapter.
        view.setOnClickListener(new ActionClickListener(this, articleComment, i));
        ViewSwitcher viewSwitcher = listItemCommentBinding.switcherReply;
        Intrinsics.checkNotNullExpressionValue(viewSwitcher, "switcherReply");
        Collection<ArticleReplyComment> replyCollection = articleComment != null ? articleComment.getReplyMessages() : null;
        // The switcher shows only for a non-empty reply list. An empty list is hidden here but
        // still passes the null check below, so the nested adapter is still set with no rows.
        viewSwitcher.setVisibility(replyCollection != null && !replyCollection.isEmpty() ? 0 : 8);
        if ((articleComment != null ? articleComment.getReplyMessages() : null) != null) {
            // Child 1 is shown when this position is in expandedPositions and child 0 otherwise.
            // For example, with expandedPositions [2], the row at position 2 shows child 1 and
            // every other row shows child 0.
            viewSwitcher.setDisplayedChild(this.expandedPositions.contains(Integer.valueOf(i)) ? 1 : 0);
            // The first getValue on this holder builds its ReplyCommentAdapter. Later calls,
            // including the two below, return that same instance.
            ReplyCommentAdapter replyCommentViewModel = (ReplyCommentAdapter) commentViewHolder.viewModel$delegate.getValue();
            List replyMessages = articleComment.getReplyMessages();
            replyCommentViewModel.getClass();
            Intrinsics.checkNotNullParameter(replyMessages, "newList");
            // Assigns the reply list by reference rather than copying it. The setAdapter call
            // below then makes the nested list read it.
            replyCommentViewModel.replies = replyMessages;
            ((ReplyCommentAdapter) commentViewHolder.viewModel$delegate.getValue()).replyClickListener = new ForwardingCallback(this);
            // Calling setAdapter, even with the instance that is already set, makes the nested
            // RecyclerView drop its rows and rebuild them from the newly assigned replies.
            listItemCommentBinding.listReplyComment.setAdapter((ReplyCommentAdapter) commentViewHolder.viewModel$delegate.getValue());
        }
        // The label is formatted with the reply count, for example 3 for three replies. The count
        // is null when the item or its replies are null.
        materialButton.setText(materialButton.getResources().getString(R.string.article_comment_see_other_messages, articleComment != null ? articleComment.getReplyMessages() != null ? Integer.valueOf(articleComment.getReplyMessages().size()) : null : null));
        materialButton.setOnClickListener(new ReplyToggleClickListener(i, 1, this, listItemCommentBinding));
    }

    /**
     * The viewType argument is not read, so every row uses the same layout. i2 is updated before
     * each lookup, so when a lookup fails it holds the id of the first view that was not found.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_comment, viewGroup, false);
        int i2 = R.id.btn_reply;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_reply);
        if (materialButton != null) {
            i2 = R.id.btn_report;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_report);
            if (imageButton != null) {
                i2 = R.id.btn_show_reply_comment;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_show_reply_comment);
                if (materialButton2 != null) {
                    i2 = R.id.image_user_avatar;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image_user_avatar);
                    if (shapeableImageView != null) {
                        i2 = R.id.layout_replying_colored;
                        View findChildView = ViewBindings.findChildViewById(inflate, R.id.layout_replying_colored);
                        if (findChildView != null) {
                            i2 = R.id.list_reply_comment;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list_reply_comment);
                            if (recyclerView != null) {
                                i2 = R.id.switcher_reply;
                                ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(inflate, R.id.switcher_reply);
                                if (viewSwitcher != null) {
                                    i2 = R.id.tv_comment_content;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_comment_content);
                                    if (textView != null) {
                                        i2 = R.id.tv_consulter_tag;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_consulter_tag);
                                        if (textView2 != null) {
                                            i2 = R.id.tv_date;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_date);
                                            if (textView3 != null) {
                                                i2 = R.id.tv_user_name;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_user_name);
                                                if (textView4 != null) {
                                                    // The layout's root is cast to ConstraintLayout, and
                                                    // the holder is built from a binding that holds all
                                                    // eleven resolved child views.
                                                    return new CommentViewHolder(new ListItemCommentBinding((ConstraintLayout) inflate, materialButton, imageButton, materialButton2, shapeableImageView, findChildView, recyclerView, viewSwitcher, textView, textView2, textView3, textView4));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tv_date is absent, i2 is R.id.tv_date when the chain stops, and the
        // message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Identity is the message id and contents are the message text, deleted state and replies. A
     * change in other fields, with the same id and those values, does not trigger a rebind.
     */
    public static final class CommentDiffCallback extends DiffUtil.ItemCallback<ArticleComment> {
        public static final CommentDiffCallback INSTANCE = new CommentDiffCallback();

        @Override
        public final boolean areContentsTheSame(ArticleComment articleComment, ArticleComment articleComment2) {
            ArticleComment articleComment3 = articleComment;
            ArticleComment articleComment4 = articleComment2;
            Intrinsics.checkNotNullParameter(articleComment3, "oldItem");
            Intrinsics.checkNotNullParameter(articleComment4, "newItem");
            // Replies are compared with List equality, which compares the elements pairwise with
            // ArticleReplyComment's own equals.
            return Intrinsics.areEqual(articleComment3.getMessage(), articleComment4.getMessage())
                    && Intrinsics.areEqual(articleComment3.isDeleted(), articleComment4.isDeleted())
                    && Intrinsics.areEqual(articleComment3.getReplyMessages(), articleComment4.getReplyMessages());
        }

        @Override
        public final boolean areItemsTheSame(ArticleComment articleComment, ArticleComment articleComment2) {
            ArticleComment articleComment3 = articleComment;
            ArticleComment articleComment4 = articleComment2;
            Intrinsics.checkNotNullParameter(articleComment3, "oldItem");
            Intrinsics.checkNotNullParameter(articleComment4, "newItem");
            // Two items whose message ids are both null count as the same item.
            return Intrinsics.areEqual(articleComment3.getMessageId(), articleComment4.getMessageId());
        }
    }
}
