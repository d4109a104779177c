package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

public final class ToggleOptionsBinding extends TitleBarBinding2 {
    /**
     * Holds bits 1, 2, 4, 8 and 16 between passes; v0 works on a local copy that gains higher
     * bits.
     */
    public long dirtyFlags;

    public ToggleOptionsBinding(androidx.databinding.b_2 bindingComponent, View view) {
        // The private constructor reads the five slots by index: 0 is the root ConstraintLayout,
        // and 1 to 4 are handed to the base class.
        this(bindingComponent, view, ViewDataBinding.D0(bindingComponent, view, 5, null, null));
    }

    private ToggleOptionsBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppCompatImageView) views[1], (AppCompatImageView) views[3], (AppCompatTextView) views[2], (ImageView) views[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.iconLeft.setTag((Object) null);
        this.iconRight.setTag((Object) null);
        this.label.setTag((Object) null);
        this.icon.setTag((Object) null);
        view.setTag(R.IdResources.dataBinding, this);
        // B0 overwrites the -1 seed with 16, so the first v0 pass sets all four views.
        B0();
    }

    @Override
    public void B0() {
        synchronized (this) {
            // 16 is in every update mask of v0 (17, 18, 20, 24), so it marks all views for
            // refresh.
            this.dirtyFlags = 16;
        }
        E0();
    }

    @Override
    public void setStateOne(Boolean bool) {
        // The value is stored first and the bit second, so the pass that clears the bit sees the
        // new value.
        this.stateOne = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        I();
        E0();
    }

    @Override
    public void setStateTwo(Boolean bool) {
        this.stateTwo = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        I();
        E0();
    }

    @Override
    public void setStateThree(Boolean bool) {
        this.stateThree = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        I();
        E0();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        I();
        E0();
    }

    @Override
    public void v0() {
        boolean iconVisible;
        boolean stateTwoNull;
        boolean stateOneNull;
        boolean iconLeftVisible;
        boolean iconRightVisible;
        long extraFlag;
        long flags;
        // Takes and clears the bits in one locked step, so a setter racing with this pass keeps
        // its bit for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.stateThree;
        Boolean bool2 = this.stateTwo;
        String str = this.title;
        Boolean bool3 = this.stateOne;
        if ((flags & 17) != 0) {
            // iconVisible is the result of F0 on stateThree and is used only when mask 17 hits.
            iconVisible = ViewDataBinding.F0(bool);
            if ((flags & 17) != 0) {
                if (iconVisible) {
                    extraFlag = 256;
                } else {
                    extraFlag = 128;
                }
                flags |= extraFlag;
            }
        } else {
            iconVisible = false;
        }
        if ((flags & 18) != 0) {
            // stateTwoNull guards the booleanValue call further down.
            if (bool2 == null) {
                stateTwoNull = true;
            } else {
                stateTwoNull = false;
            }
            if ((flags & 18) != 0) {
                if (stateTwoNull) {
                    flags |= 1024;
                } else {
                    flags |= 512;
                }
            }
        } else {
            stateTwoNull = false;
        }
        if ((flags & 24) != 0) {
            if (bool3 == null) {
                stateOneNull = true;
            } else {
                stateOneNull = false;
            }
            if ((flags & 24) != 0) {
                if (stateOneNull) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
        } else {
            stateOneNull = false;
        }
        if ((flags & 24) != 0) {
            // Example: stateOne = Boolean.TRUE gives true for iconLeft; null gives false without
            // unboxing.
            if (stateOneNull || bool3 == null) {
                iconLeftVisible = false;
            } else {
                iconLeftVisible = bool3.booleanValue();
            }
        } else {
            iconLeftVisible = false;
        }
        if ((flags & 18) != 0) {
            if (stateTwoNull) {
                iconRightVisible = false;
            } else {
                iconRightVisible = bool2.booleanValue();
            }
        } else {
            iconRightVisible = false;
        }
        // Example: after only setTitle, flags is 4, so only the label step (mask 20) runs.
        if ((24 & flags) != 0) {
            b1.a_2.w(this.iconLeft, iconLeftVisible);
        }
        if ((flags & 18) != 0) {
            b1.a_2.w(this.iconRight, iconRightVisible);
        }
        if ((20 & flags) != 0) {
            s0.a_2.a(this.label, str);
        }
        if ((flags & 17) != 0) {
            b1.a_2.w(this.icon, iconVisible);
        }
    }

    @Override
    public boolean z0() {
        // z0 reports pending work whenever any dirty bit is left.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
