/*
 * Binds ArticleReplyComment items to list_item_comment_reply rows. onCreateViewHolder looks up the
 * six child views and wraps them in a PsychometricTestCardBinding. onBindViewHolder then fills
 * them from one reply, in either a deleted-message form or the normal form. The normal form wires
 * the report button to an ActionClickHandler that carries the reply and this adapter.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.PsychometricTestCardBinding;
import app.ui.handlers.ActionClickHandler;
import app.ui.image.ImageBindingAdapter;
import coil.Coil;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.ArticleReplyComment;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.ReplyViewHolder> {
    /**
     * The list starts empty. Replacing it does not notify the adapter, as no method here calls a
     * notify method.
     */
    public List<ArticleReplyComment> replies = CollectionsKt.emptyList();
    public Function1<? super String, Unit> replyClickListener;

    /**
     * The binding's field names do not match the reply layout. As wired in onCreateViewHolder,
     * ivPsychometricTest is the date and ivEmptyLogo the avatar. tvPsychometricTestCost is the
     * content, vsImage the user name, chipTryTest the report button and tvPsychometricTestTitle
     * the consulter tag.
     */
    public final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final PsychometricTestCardBinding binding;

        public ReplyViewHolder(PsychometricTestCardBinding psychometricTestCardBinding) {
            super((ConstraintLayout) psychometricTestCardBinding.root);
            this.binding = psychometricTestCardBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.replies.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ReplyViewHolder replyViewHolder, int i) {
        ReplyViewHolder replyViewHolder2 = replyViewHolder;
        ArticleReplyComment articleReplyComment = this.replies.get(i);
        Intrinsics.checkNotNullParameter(articleReplyComment, "comment");
        PsychometricTestCardBinding psychometricTestCardBinding = replyViewHolder2.binding;
        TextView dateView = (TextView) psychometricTestCardBinding.ivPsychometricTest;
        Long messageDate = articleReplyComment.getMessageDate();
        String str;
        // The date is epoch milliseconds, formatted in the device's default locale and time zone;
        // for example, 86400000 gives "1970/01/02" in UTC. A null date clears the text, so a
        // recycled row shows no stale date.
        if (messageDate != null) {
            long longValue = messageDate;
            str = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(longValue));
            Intrinsics.checkNotNullExpressionValue(str, "dateFormat.format(Date(this))");
        } else {
            str = null;
        }
        dateView.setText(str);
        Boolean isDeleted = articleReplyComment.isDeleted();
        Boolean bool = Boolean.TRUE;
        // Only Boolean.TRUE counts as deleted, so false and null both take the normal branch.
        boolean areEqual = Intrinsics.areEqual(isDeleted, bool);
        ShapeableImageView shapeableImageView = (ShapeableImageView) psychometricTestCardBinding.ivEmptyLogo;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageUserAvatar");
        TextView textView = psychometricTestCardBinding.tvPsychometricTestCost;
        View userNameView = psychometricTestCardBinding.vsImage;
        View reportButton = psychometricTestCardBinding.chipTryTest;
        // Each branch sets every view it touches, including the report button's and the tag's
        // visibility, because rows are recycled. A row that showed a deleted reply must show the
        // button again when it is reused for a live reply.
        if (areEqual) {
            // The placeholder avatar is a drawable resource id given to Coil as request data, and
            // Coil loads it into the avatar view asynchronously.
            Integer valueOf = R.drawable.avatar_message_deleted;
            ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
            builder.data(valueOf);
            builder.target(shapeableImageView);
            imageLoader.enqueue(builder.build());
            TextView textView2 = (TextView) userNameView;
            // The name and content are replaced by fixed strings, so the reply's own user name and
            // message are not shown.
            textView2.setText(textView2.getResources().getString(R.string.article_comment_message_is_deleted));
            textView.setText(textView.getResources().getString(R.string.article_comment_message_is_deleted_content));
            ImageButton imageButton = (ImageButton) reportButton;
            Intrinsics.checkNotNullExpressionValue(imageButton, "btnReport");
            // No report listener is set in this branch.
            ViewBindingAdapter.hide(imageButton);
            psychometricTestCardBinding.tvPsychometricTestTitle.setVisibility(View.GONE);
        } else {
            ImageBindingAdapter.loadImage(shapeableImageView, articleReplyComment.getUserAvatarUrl());
            ((TextView) userNameView).setText(articleReplyComment.getUserName());
            View textView3 = psychometricTestCardBinding.tvPsychometricTestTitle;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvConsulterTag");
            // The consulter tag is visible only when isTeacher is TRUE; null or false hides it
            // with GONE (8).
            textView3.setVisibility(Intrinsics.areEqual(articleReplyComment.isTeacher(), bool) ? 0 : 8);
            textView.setText(articleReplyComment.getMessage());
            View imageButton = (ImageButton) reportButton;
            Intrinsics.checkNotNullExpressionValue(imageButton, "btnReport");
            ViewBindingAdapter.show(imageButton);
            // A new ActionClickHandler of kind 1 is created on every bind and holds this reply, so
            // the report button always acts on the reply currently bound.
            imageButton.setOnClickListener(new ActionClickHandler(articleReplyComment, 1, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ReplyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with attachToRoot false, and RecyclerView attaches it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_comment_reply, viewGroup, false);
        // i2 tracks the id currently being looked up, so the exception names the first missing
        // child.
        int i2 = R.id.btn_report;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_report);
        if (imageButton != null) {
            i2 = R.id.image_user_avatar;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image_user_avatar);
            if (shapeableImageView != null) {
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
                                // The argument order is root, report button, avatar, content,
                                // consulter tag, date, user name. onBindViewHolder depends on this
                                // order through the field mapping described on ReplyViewHolder.
                                return new ReplyViewHolder(new PsychometricTestCardBinding((ConstraintLayout) inflate, imageButton, shapeableImageView, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
