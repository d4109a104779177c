/*
 * Declares the binding for the fragment_qa_reply layout. It holds the layout's buttons, message
 * input, question card, message list, title text, emotion menu and the binding of an included
 * title bar, along with seven bindable variables. The concrete setters live in a subclass. The
 * static factories inflate the layout or attach to an existing view through the default binding
 * component, and the constructor only stores the views it is given.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QaReplyBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Variables that the concrete binding reads in executeBindings. Each one is written by its
     * setter below, and enabled is written by setEnabledFlag.
     */
    public Boolean selected;
    public String title;
    public Boolean visible;
    public Boolean enabled;
    public Boolean hasAvatar;
    public Boolean showDivider;
    public Boolean allowUpload;

    /**
     * Every view is final and supplied by the subclass after mapBindings has located it. Views
     * reached only by id can still be null if the layout lacks them.
     */
    public final ImageButton btnBack;
    public final ImageButton btnCamera;
    public final ImageButton btnMicrophone;
    public final ImageButton btnGallery;
    public final ImageButton btnSend;
    public final CardView cardQuestion;
    public final EditText etMessage;
    public final ImageView ivCardState;
    public final ConstraintLayout layoutQuestion;
    public final ConstraintLayout layoutMessageList;
    public final RecyclerView messageList;
    public final ImageButton btnSendMessage;
    /**
     * The binding of the included title bar layout. The concrete binding forwards invalidation,
     * title updates and execution to it.
     */
    public final TitleBarBinding2 titleBar;
    public final TextView tvTitle;

    public final ImageButton btnSendTaroPick;

    public final ConstraintLayout clEmotionMenu;

    static {
        DEFAULT_VALUE = 0;
    }

    public QaReplyBaseBinding(
        Object databindingcomponent, View view,
        ImageButton btnBack, ImageButton btnCamera, ImageButton btnMicrophone,
        ImageButton btnGallery, ImageButton btnSend, CardView cardQuestion,
        EditText etMessage, ImageView ivCardState, ConstraintLayout layoutQuestion,
        ConstraintLayout layoutMessageList, RecyclerView messageList,
        ImageButton btnSendMessage, TitleBarBinding2 titleBar, TextView tvTitle,
        ImageButton btnSendTaroPick, ConstraintLayout clEmotionMenu
    ) {
        // Passes 1 as the count of observable local fields, which reserves one observer slot in
        // ViewDataBinding.
        super(databindingcomponent, view, 1);
        this.btnBack = btnBack;
        this.btnCamera = btnCamera;
        this.btnMicrophone = btnMicrophone;
        this.btnGallery = btnGallery;
        this.btnSend = btnSend;
        this.cardQuestion = cardQuestion;
        this.etMessage = etMessage;
        this.ivCardState = ivCardState;
        this.layoutQuestion = layoutQuestion;
        this.layoutMessageList = layoutMessageList;
        this.messageList = messageList;
        this.btnSendMessage = btnSendMessage;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.btnSendTaroPick = btnSendTaroPick;
        this.clEmotionMenu = clEmotionMenu;
    }

    public abstract void setAllowUpload(Boolean flag);

    public abstract void setVisible(Boolean flag);

    /**
     * The setter's name differs from the field it fills, which is enabled.
     */
    public abstract void setEnabledFlag(Boolean flag);

    public abstract void setSelected(Boolean flag);

    public abstract void setHasAvatar(Boolean flag);

    public abstract void setShowDivider(Boolean flag);

    public abstract void setTitle(String title);

    /**
     * Inflates a fresh fragment_qa_reply tree, using the root only for layout parameters unless
     * attachToRoot is true.
     */
    public static QaReplyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until a container adds
     * it.
     */
    public static QaReplyBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_reply, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that was already inflated from fragment_qa_reply and casts the library
     * result to this type.
     */
    public static QaReplyBaseBinding bind(View view) {
        return (QaReplyBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_reply);
    }
}
