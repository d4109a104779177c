/*
 * Shows chat items as RecyclerView rows. items is filled from outside this class, getItemCount
 * reports its size, and each bind reads one item by position. onCreateViewHolder inflates
 * list_item_agora_chat, finds the message and user-name text views by hand and wraps them in
 * LayoutRefs for the holder. The holder sets a teacher or regular bubble background and fills in
 * the name and message.
 */
package app.agora.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LayoutRefs;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.remote.AgoraRTMItem;

import java.util.ArrayList;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * This is a raw list: onBindViewHolder casts each element to AgoraRTMItem, so any other element
   * fails at bind time.
   */
  public final ArrayList items = new ArrayList();

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ((ChatMessageViewHolder) viewHolder).bind((AgoraRTMItem)items.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup container, int viewType) {

      // Passing false leaves the view unattached, because RecyclerView attaches rows itself.
      View inflatedView = LayoutInflater.from(container.getContext()).inflate(
        R.layout.list_item_agora_chat, container, false
      );

      ConstraintLayout root = (ConstraintLayout) inflatedView;
      int message_id = R.id.list_item_agora_message;

      AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, message_id);
      if (message != null) {
          int username_id = R.id.list_item_agora_user_name;

          AppCompatTextView username = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, username_id);
          if (username != null) {
              LayoutRefs refs = new LayoutRefs(root, root, message, username, 1);
              return new ChatMessageViewHolder(refs);
          }
          // Reusing message_id lets the single throw name whichever view is missing: the message
          // id if the message view is absent, or the user-name id if only that view is absent.
          message_id = username_id;
      }
      String missingId = inflatedView.getResources().getResourceName(message_id);

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    public final LayoutRefs refs;
    public ChatMessageViewHolder(LayoutRefs refs) {
        super(refs.rootLayout);
        this.refs = refs;
    }

    void bind(AgoraRTMItem items) {
        String userName = items.getName();
        boolean isTeacher = items.isTeacher();
        String message = items.getMessage();
        // A null message shows as empty text; a null name is passed through unchanged.
        if (message == null) message = "";

        Context context = ((ConstraintLayout)refs.collapseTrigger).getContext();

        int resId = R.drawable.bg_chat_message;
        // Teacher items get their own bubble drawable; all other items use bg_chat_message.
        if (isTeacher) resId = R.drawable.bg_chat_message_teacher;

        Drawable drawable = ContextCompat.getDrawable(context, resId);

        ((ConstraintLayout)refs.collapseTrigger).setBackground(drawable);
        ((AppCompatTextView)refs.bodyLayout).setText(userName);
        ((AppCompatTextView)refs.expandTrigger).setText(message);
    }
  }
}
