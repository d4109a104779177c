/*
 * Keeps twenty-two views of the consult room in step with ten layout variables. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind; executeBindings later writes only
 * the marked values into the views. Bit 0x400 means a full refresh and is part of every mask, so
 * the first pass after construction writes all ten values. Nine Boolean variables drive
 * visibility, with null read as false, and timeText alone sets text. No field is observed, so a
 * change reaches the views only through a setter, setVariable or a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.BR;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.compass.CompassSkeleton;

/**
 * Binds the consult room (activity_agora): the two video containers, the compass, the status
 * overlay with the time, the chat panel with its input, and the call buttons.
 */
public class AgoraActivityBinding extends AgoraActivityBindingBase {

    /**
     * Null because the layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the chat input is located through its id; every other bound view comes from its
        // binding tag, which is why index 14 is the one tag the constructor leaves alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agora_et_rtm_input, 14);
    }

    /**
     * Of the views below, only those named in executeBindings follow a layout variable; the others
     * are only held for callers.
     */
    public final ViewAnimator contentAnimator;

    public final FrameLayout mainVideoContainer;

    public final FrameLayout smallVideoContainer;

    public final ImageView offlineIcon;

    /**
     * Shares the isFengshui variable with indicator.
     */
    public final CompassSkeleton compassView;

    public final ImageView indicator;

    public final LinearLayout overlayLayout;

    public final TextView statusText;

    /**
     * Driven by two variables with separate bits: timeText for its text and timeVisible for its
     * visibility.
     */
    public final TextView timeTextView;

    public final TextView messageText;

    public final ViewFlipper viewFlipper;

    public final RecyclerView messageList;

    public final ViewAnimator inputAnimator;

    public final AppCompatEditText agoraEtRtmInput;

    public final ImageButton sendButton;

    public final ImageButton messageButton;

    public final ImageButton boardButton;

    public final ImageButton micButton;

    public final ImageButton cameraButton;

    public final ImageButton switchCameraButton;

    public final ImageButton switchButton;

    public final ImageButton disconnectButton;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x400;
     * hasPendingBindings reports true either way.
     */
    private long mDirtyFlags = -1;

    public AgoraActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the number of binding slots: the root at index 0 plus the 22 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped array; index 0 is the root, kept only so its tag can be cleared.
     */
    private AgoraActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.contentAnimator = (ViewAnimator) bindings[1];
        this.mainVideoContainer = (FrameLayout) bindings[2];
        this.smallVideoContainer = (FrameLayout) bindings[3];
        this.offlineIcon = (ImageView) bindings[4];
        this.compassView = (CompassSkeleton) bindings[5];
        this.indicator = (ImageView) bindings[6];
        this.overlayLayout = (LinearLayout) bindings[7];
        this.statusText = (TextView) bindings[8];
        this.timeTextView = (TextView) bindings[9];
        this.messageText = (TextView) bindings[10];
        this.viewFlipper = (ViewFlipper) bindings[11];
        this.messageList = (RecyclerView) bindings[12];
        this.inputAnimator = (ViewAnimator) bindings[13];
        this.agoraEtRtmInput = (AppCompatEditText) bindings[14];
        this.sendButton = (ImageButton) bindings[15];
        this.messageButton = (ImageButton) bindings[16];
        this.boardButton = (ImageButton) bindings[17];
        this.micButton = (ImageButton) bindings[18];
        this.cameraButton = (ImageButton) bindings[19];
        this.switchCameraButton = (ImageButton) bindings[20];
        this.switchButton = (ImageButton) bindings[21];
        this.disconnectButton = (ImageButton) bindings[22];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        // With the views' binding tags cleared, setRootTag marks the root with this binding so the
        // binding can be found from the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x400 alone already selects every block in
            // executeBindings, so earlier single bits add nothing.
            mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setters in a
        // row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-refresh one included, means a pass is owed; executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter keeps one order: store the value, set its bit under the lock, notify listeners
     * of the property, then request the rebind, so the pass that runs sees the bit. Bits run 0x1
     * for isExpanded up to 0x200 for timeVisible, one per variable.
     */
    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        requestRebind();
    }

    public void setIsFengshui(Boolean isFengshui) {
        this.isFengshui = isFengshui;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFengshui);
        requestRebind();
    }

    public void setIsPrimaryVideoOn(Boolean isPrimaryVideoOn) {
        this.isPrimaryVideoOn = isPrimaryVideoOn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPrimaryVideoOn);
        requestRebind();
    }

    public void setIsRemoteOffline(Boolean isRemoteOffline) {
        this.isRemoteOffline = isRemoteOffline;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRemoteOffline);
        requestRebind();
    }

    public void setIsSecondaryVideoOn(Boolean isSecondaryVideoOn) {
        this.isSecondaryVideoOn = isSecondaryVideoOn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSecondaryVideoOn);
        requestRebind();
    }

    public void setIsTeacher(Boolean isTeacher) {
        this.isTeacher = isTeacher;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isTeacher);
        requestRebind();
    }

    public void setOverlayVisible(Boolean overlayVisible) {
        this.overlayVisible = overlayVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.overlayVisible);
        requestRebind();
    }

    public void setShowMessages(Boolean showMessages) {
        this.showMessages = showMessages;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showMessages);
        requestRebind();
    }

    /**
     * The only String variable; null is passed on to setText as it is.
     */
    public void setTimeText(String timeText) {
        this.timeText = timeText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.timeText);
        requestRebind();
    }

    public void setTimeVisible(Boolean timeVisible) {
        this.timeVisible = timeVisible;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.timeVisible);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (BR.isFengshui == variableId) {
            setIsFengshui((Boolean) variable);
        } else if (BR.isPrimaryVideoOn == variableId) {
            setIsPrimaryVideoOn((Boolean) variable);
        } else if (BR.isRemoteOffline == variableId) {
            setIsRemoteOffline((Boolean) variable);
        } else if (BR.isSecondaryVideoOn == variableId) {
            setIsSecondaryVideoOn((Boolean) variable);
        } else if (BR.isTeacher == variableId) {
            setIsTeacher((Boolean) variable);
        } else if (BR.overlayVisible == variableId) {
            setOverlayVisible((Boolean) variable);
        } else if (BR.showMessages == variableId) {
            setShowMessages((Boolean) variable);
        } else if (BR.timeText == variableId) {
            setTimeText((String) variable);
        } else if (BR.timeVisible == variableId) {
            setTimeVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // marks a bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each block tests its own bit together with 0x400. Example: after setIsTeacher alone the
        // flags are 0x20, so only the 0x420 block runs and only boardButton changes; after
        // invalidateAll (0x400) every block runs.
        if ((dirtyFlags & 0x401L) != 0) {
            Boolean value = this.isExpanded;
            // safeUnbox turns a null Boolean into false, so an unset variable is passed as false.
            ViewBindingAdapter.setVisible(this.viewFlipper, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            Boolean value = this.isFengshui;
            boolean fengshui = ViewDataBinding.safeUnbox(value);
            // One flag drives both the compass and its indicator.
            ViewBindingAdapter.setVisible(this.compassView, fengshui);
            ViewBindingAdapter.setVisible(this.indicator, fengshui);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            Boolean value = this.isPrimaryVideoOn;
            ViewBindingAdapter.setVisible(this.mainVideoContainer, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x408L) != 0) {
            Boolean value = this.isRemoteOffline;
            ViewBindingAdapter.setVisible(this.offlineIcon, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            Boolean value = this.isSecondaryVideoOn;
            ViewBindingAdapter.setVisible(this.smallVideoContainer, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            Boolean value = this.isTeacher;
            ViewBindingAdapter.setVisible(this.boardButton, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            Boolean value = this.overlayVisible;
            ViewBindingAdapter.setVisible(this.overlayLayout, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            Boolean value = this.showMessages;
            ViewBindingAdapter.setVisible(this.messageList, ViewDataBinding.safeUnbox(value));
        }
        // 0x500 is timeText's bit 0x100 plus the full-refresh bit; changing the text leaves the
        // visibility set by the 0x600 block untouched.
        if ((dirtyFlags & 0x500L) != 0) {
            String value = this.timeText;
            TextViewBindingAdapter.setText(this.timeTextView, value);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            Boolean value = this.timeVisible;
            ViewBindingAdapter.setVisible(this.timeTextView, ViewDataBinding.safeUnbox(value));
        }
    }

    /**
     * Variable values, null until set; executeBindings reads them after the flags are taken.
     */
    public Boolean isExpanded;

    public Boolean isFengshui;

    public Boolean isPrimaryVideoOn;

    public Boolean isRemoteOffline;

    public Boolean isSecondaryVideoOn;

    public Boolean isTeacher;

    public Boolean overlayVisible;

    public Boolean showMessages;

    public String timeText;

    public Boolean timeVisible;

}
