/*
 * Binds the question-and-answer reply screen to seven variables, each stored by a setter that sets
 * one dirty bit and schedules a rebind. executeBindings takes all pending bits at once and derives
 * alpha, enabled state, max lines and visibility values. It then writes to the views only in the
 * groups whose mask matches. The visible and allowUpload variables are combined, so a change to
 * either one recomputes the back button's alpha. An included title bar binding is owned here: it
 * receives a fixed state on a full rebind, the title when the title changes, and its own execution
 * at the end of each pass.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.R;

public final class QaReplyBinding extends QaReplyBaseBinding {
    /**
     * Holds the position of the included item_title_bar binding within the 20-slot mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps id-only views to slots 10–19, which are placed after the tagged views in slots 0–8 and
     * the include in slot 9.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ProgressBar progressUpload;
    public final TextView tvProgressSend;
    public final ProgressBar progressSend;
    /**
     * Bits: 2 hasAvatar, 4 title, 8 visible, 16 selected, 32 enabled, 64 showDivider, 128
     * allowUpload and 256 full invalidate. executeBindings ORs in higher bits, but of those only
     * 0x1000 is tested again.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);

        String[] layouts = new String[]{"item_title_bar"};
        // The root, slot 0, contains one include, and its binding is stored in slot 9.
        INCLUDES.setIncludes(0, layouts, new int[]{9}, new int[]{R.layout.item_title_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.qa_reply_card_question, 10);
        VIEW_IDS.put(R.id.qa_reply_layout_question, 11);
        VIEW_IDS.put(R.id.qa_reply_iv_card_state, 12);
        VIEW_IDS.put(R.id.qa_reply_message_list, 13);
        VIEW_IDS.put(R.id.qa_reply_btn_camera, 14);
        VIEW_IDS.put(R.id.qa_reply_btn_gallery, 15);
        VIEW_IDS.put(R.id.qa_reply_et_message, 16);
        VIEW_IDS.put(R.id.qa_reply_btn_send_message, 17);
        VIEW_IDS.put(R.id.qa_reply_btn_send_taro_pick, 18);
        VIEW_IDS.put(R.id.qa_reply_cl_emotion_menu, 19);
    }

    /**
     * Runs mapBindings once over the tree, then passes the array to the private constructor.
     */
    public QaReplyBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    // Maps the views only once and hands them to the base binding.
    private QaReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are handed to the base class in the order of its constructor's
        // parameters. Tagged slots 1–8 and the id-only slots 10–19 are mixed to fit that order.
        super(bindingComponent, root,
                (ImageButton) bindings[1],
                (ImageButton) bindings[2],
                (ImageButton) bindings[14],
                (ImageButton) bindings[15],
                (ImageButton) bindings[17],
                (CardView) bindings[10],
                (EditText) bindings[16],
                (ImageView) bindings[12],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[11],
                (RecyclerView) bindings[13],
                (ImageButton) bindings[3],
                (TitleBarBinding2) bindings[9],
                (TextView) bindings[4],
                (ImageButton) bindings[18],
                (ConstraintLayout) bindings[19]
        );
        // Each view that came from a binding tag, slots 0 through 8, has that tag cleared. The
        // id-only views had no tag to clear.
        this.btnBack.setTag(null);
        this.btnCamera.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressUpload = (ProgressBar) bindings[5];
        this.progressUpload.setTag(null);
        this.tvProgressSend = (TextView) bindings[7];
        this.tvProgressSend.setTag(null);
        this.progressSend = (ProgressBar) bindings[8];
        this.progressSend.setTag(null);
        this.layoutQuestion.setTag(null);
        this.btnSendMessage.setTag(null);
        // The included title bar is registered as a child binding only if the layout produced one.
        ViewDataBinding titleBarBinding2 = this.titleBar;
        if (titleBarBinding2 != null)
        {
            setContainedBinding(titleBarBinding2);
        }

        this.tvTitle.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first full bind, so every view group is written before any setter runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces all bits with 256. Every group mask in executeBindings contains 0x100, so the
        // next pass refreshes every view group.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }

        // The title bar is invalidated as well, so it also rebinds in full.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Each setter stores its value, sets its own bit under the lock, notifies property listeners
     * and schedules a rebind. The binding library runs executeBindings later.
     */
    @Override
    public final void setAllowUpload(Boolean allowUpload) {
        this.allowUpload = allowUpload;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        notifyPropertyChanged(BR.allowUpload);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(BR.enabledFlag);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(BR.selected);
        requestRebind();
    }

    @Override
    public final void setHasAvatar(Boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.hasAvatar);
        requestRebind();
    }


    @Override
    public final void setShowDivider(Boolean showDivider) {
        this.showDivider = showDivider;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        notifyPropertyChanged(BR.showDivider);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    /**
     * Computes derived values for each dirty group, then applies each group only when its mask
     * matches. Values computed for groups that are not dirty are defaults and are never written to
     * a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear form one atomic step, so a setter that runs during the pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean hasAvatar = this.hasAvatar;
        String title = this.title;
        Boolean visible = this.visible;
        Boolean selected = this.selected;
        Boolean enabled = this.enabled;
        Boolean showDivider = this.showDivider;
        Boolean allowUpload = this.allowUpload;
        boolean notVisibleValue = true;
        // safeUnbox treats null as false, so a null hasAvatar hides nothing extra.
        boolean showSendProgress = (dirtyFlags & 0x102L) != 0L && ViewDataBinding.safeUnbox(hasAvatar);
        long visibleDirty = dirtyFlags & 0x108L;
        float fullAlpha = 1.0F;
        boolean notVisible;
        boolean controlsEnabled;
        float controlsAlpha;
        // When visible is dirty, visible true gives controls that are disabled at alpha 0.5, and
        // false or null gives controls that are enabled at alpha 1.0. notVisible is then the
        // inverse of visible.
        if (visibleDirty != 0L) {
            boolean visibleFlag = ViewDataBinding.safeUnbox(visible);
            boolean isVisible;
            if (visibleFlag) {
                isVisible = true;
            } else {
                isVisible = false;
            }
            if (!visibleFlag) {
                notVisible = true;
            } else {
                notVisible = false;
            }
            if (visibleDirty != 0L) {
                dirtyFlags |= isVisible ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x108L) != 0L) {
                if (notVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            controlsEnabled = !isVisible;
            if (notVisible) {
                controlsAlpha = 1.0F;
            } else {
                controlsAlpha = 0.5F;
            }
        } else {
            controlsAlpha = 0.0F;
            notVisible = false;
            controlsEnabled = false;
        }

        // The same pattern is used for selected: true only when it is dirty and unboxes to true.
        boolean selectedFlag = (dirtyFlags & 0x110L) != 0L && ViewDataBinding.safeUnbox(selected);
        long enabledDirty = dirtyFlags & 0x120L;
        int maxLines;
        // enabled true allows the title unlimited lines, while false or null limits it to one
        // line.
        if (enabledDirty != 0L) {
            int enabledValue;
            if (ViewDataBinding.safeUnbox(enabled)) {
                enabledValue = 1;
            } else {
                enabledValue = 0;
            }
            if (enabledDirty != 0L) {
                dirtyFlags |= enabledValue != 0 ? 262144L : 131072L;
            }
            maxLines = enabledValue != 0 ? Integer.MAX_VALUE : 1;
        } else {
            maxLines = 0;
        }

        // showDivider is only true when its bit or the invalidate bit is set and the value unboxes
        // to true.
        boolean showDividerFlag = (dirtyFlags & 0x140L) != 0L && ViewDataBinding.safeUnbox(showDivider);
        // Mask 0x188 runs this block when allowUpload or visible changes, because the back
        // button's alpha depends on both.
        long allowUploadDirty = dirtyFlags & 0x188L;
        int allowUploadValue;
        boolean uploadHintVisible;
        if (allowUploadDirty != 0L) {
            boolean allowUploadFlag = ViewDataBinding.safeUnbox(allowUpload);
            if (allowUploadFlag) {
                allowUploadValue = 1;
            } else {
                allowUploadValue = 0;
            }
            if (allowUploadDirty != 0L) {
                if (allowUploadValue != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The hint follows the inverse of allowUpload only when allowUpload or a full
            // invalidate is pending. A change to visible alone leaves it false, and it is then not
            // applied either.
            uploadHintVisible = (dirtyFlags & 0x180L) != 0L ? !allowUploadFlag : false;
        } else {
            uploadHintVisible = false;
            allowUploadValue = 0;
        }

        // When allowUpload is true, notVisible is recomputed from the current visible value. This
        // keeps it correct on a pass where only allowUpload changed and the visible block fell to
        // its defaults.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (ViewDataBinding.safeUnbox(visible)) {
                notVisibleValue = false;
            }
            if ((dirtyFlags & 0x108L) != 0L) {
                if (notVisibleValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            notVisible = notVisibleValue;
        }

        long backAlphaDirty = dirtyFlags & 0x188L;
        float backAlpha;
        if (backAlphaDirty != 0L) {
            boolean backActive;
            // The back button is active only when allowUpload is true and visible is false or
            // null.
            if (allowUploadValue != 0) {
                backActive = notVisible;
            } else {
                backActive = false;
            }
            if (backAlphaDirty != 0L) {
                dirtyFlags |= backActive ? 16384L : 8192L;
            }
            // An active back button gets alpha 1.0, otherwise 0.5. For example, allowUpload true
            // with visible true gives 0.5.
            backAlpha = !backActive ? 0.5F : fullAlpha;
        } else {
            backAlpha = 0.0F;
        }

        // setAlpha is called only from API level 11, the level that introduced View.setAlpha.
        if ((dirtyFlags & 0x188L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.btnBack.setAlpha(backAlpha);
        }

        // The back button's visibility follows selected, separately from its alpha.
        if ((dirtyFlags & 0x110L) != 0L) {
            ViewBindingAdapter.setVisible(this.btnBack, selectedFlag);
        }

        // The camera and send buttons share the same enabled state and alpha. The question layout
        // follows notVisible, so it shows when visible is false.
        if ((dirtyFlags & 0x108L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnCamera.setAlpha(controlsAlpha);
                this.btnSendMessage.setAlpha(controlsAlpha);
            }

            this.btnCamera.setEnabled(controlsEnabled);
            ViewBindingAdapter.setVisible(this.layoutQuestion, notVisible);
            this.btnSendMessage.setEnabled(controlsEnabled);
        }

        // The upload progress bar follows showDivider.
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewBindingAdapter.setVisible(this.progressUpload, showDividerFlag);
        }

        // The send-progress text shows when uploads are not allowed.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewBindingAdapter.setVisible(this.tvProgressSend, uploadHintVisible);
        }

        // The send progress bar follows hasAvatar.
        if ((0x102L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setVisible(this.progressSend, showSendProgress);
        }

        // Runs only on a full invalidate: the send button is passed false for visibility and the
        // title bar gets a fixed state of TRUE.
        if ((0x100L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setVisible(this.btnSendMessage, false);
            this.titleBar.setStateOne(Boolean.TRUE);
        }

        // The title is forwarded to the included title bar rather than to a view here.
        if ((0x104L & dirtyFlags) != 0L) {
            this.titleBar.setTitle(title);
        }

        // maxLines is applied to tvTitle. Its default of 0 is never written because this check
        // uses the same mask as its computation.
        if ((dirtyFlags & 0x120L) != 0L) {
            this.tvTitle.setMaxLines(maxLines);
        }

        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, and the title bar is asked only when this
        // binding has none pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleBar.hasPendingBindings();
    }

    /**
     * Routes a variable id to its typed setter, casting the object to that type. It returns false
     * for any id outside the seven variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.allowUpload == variableId) {
            setAllowUpload((Boolean) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.hasAvatar == variableId) {
            setHasAvatar((Boolean) variable);
        } else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returning false means observed field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
