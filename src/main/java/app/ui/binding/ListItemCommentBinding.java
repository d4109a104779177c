/*
 * Binds a comment row: reply, report and show-replies buttons, a shaped avatar image, a reply
 * highlight view, a nested reply list, a ViewSwitcher and four texts for content, consulter tag,
 * date and user name. bind looks these up in a fixed order under a ConstraintLayout root and
 * throws a NullPointerException naming the first id that is absent, so a row is either bound in
 * full or not at all. Both inflate overloads end in bind; the public constructor also accepts
 * views a caller already holds, skipping the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/list_item_comment.xml (the class the view-binding generator writes for it).
 */
public final class ListItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final MaterialButton btnShowReplyComment;

  @NonNull
  public final ShapeableImageView imageUserAvatar;

  @NonNull
  public final View layoutReplyingColored;

  /**
   * Nested list for the comment's replies; this binding only exposes it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView listReplyComment;

  @NonNull
  public final ViewSwitcher switcherReply;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvConsulterTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  public ListItemCommentBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnReply, @NonNull ImageButton btnReport, @NonNull MaterialButton btnShowReplyComment, @NonNull ShapeableImageView imageUserAvatar, @NonNull View layoutReplyingColored, @NonNull RecyclerView listReplyComment, @NonNull ViewSwitcher switcherReply, @NonNull TextView tvCommentContent, @NonNull TextView tvConsulterTag, @NonNull TextView tvDate, @NonNull TextView tvUserName) {
    this.root = root;
    this.btnReply = btnReply;
    this.btnReport = btnReport;
    this.btnShowReplyComment = btnShowReplyComment;
    this.imageUserAvatar = imageUserAvatar;
    this.layoutReplyingColored = layoutReplyingColored;
    this.listReplyComment = listReplyComment;
    this.switcherReply = switcherReply;
    this.tvCommentContent = tvCommentContent;
    this.tvConsulterTag = tvConsulterTag;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the row root; when attachToParent is true
    // it is added to parent right after.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Eleven lookups follow, counting this one, each setting id first; with btn_reply and
      // btn_report present but btn_show_reply_comment absent, id equals
      // R.id.btn_show_reply_comment at the break and that name goes into the message.
      id = R.id.btn_reply;
      MaterialButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_show_reply_comment;
      MaterialButton btnShowReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReplyComment == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      ShapeableImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_replying_colored;
      // Typed as plain View, so any view with this id passes; the typed lookups can instead fail
      // with ClassCastException if the view under an id has another type.
      View layoutReplyingColored = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyingColored == null) {
        break missingId;
      }

      id = R.id.list_reply_comment;
      RecyclerView listReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (listReplyComment == null) {
        break missingId;
      }

      id = R.id.switcher_reply;
      ViewSwitcher switcherReply = ViewBindings.findChildViewById(rootView, id);
      if (switcherReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_consulter_tag;
      TextView tvConsulterTag = ViewBindings.findChildViewById(rootView, id);
      if (tvConsulterTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ListItemCommentBinding((ConstraintLayout) rootView, btnReply, btnReport, btnShowReplyComment, imageUserAvatar, layoutReplyingColored, listReplyComment, switcherReply, tvCommentContent, tvConsulterTag, tvDate, tvUserName);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
