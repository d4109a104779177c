package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Screen with two policy buttons and an included title bar. Bit 2 is its only own dirty bit and
 * means full rebind.
 */
public final class ServiceDetailBinding extends ButtonPairBinding {
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(4);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] layouts = {"item_title_bar"};
        // Include index 1 matches views[1], which the constructor casts to TitleBarBinding2.
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.item_title_bar}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.IdResources.service_detail_btn_service_policy, 2);
        sViewsWithIds.put(R.IdResources.service_detail_btn_privacy_policy, 3);
    }

    public ServiceDetailBinding(androidx.databinding.b_2 bindingComponent, View view) {
        Object[] views = ViewDataBinding.D0(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        // Per the id map, views[3] is the privacy policy button and views[2] the service policy
        // button; the base receives them in that order.
        super(bindingComponent, view, (MaterialButton) views[3], (MaterialButton) views[2], (TitleBarBinding2) views[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag((Object) null);
        TitleBarBinding2 titleBarBinding2 = this.includedBar;
        if (titleBarBinding2 != null) {
            titleBarBinding2.V = this;
        }
        view.setTag(R.IdResources.dataBinding, this);
        B0();
    }

    @Override
    public void B0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included bar keeps its own dirty state, so a full rebind resets it too.
        this.includedBar.B0();
        E0();
    }

    @Override
    public void v0() {
        Boolean bool;
        String str;
        long flags;
        synchronized (this) {
            str = null;
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // stateOne TRUE and the title go into the bar only on a full rebind; other passes leave
        // the bar's values as they are.
        if ((flags & 2) != 0) {
            bool = Boolean.TRUE;
            str = P.getResources().getString(R.string.member_service_detail);
        } else {
            bool = null;
        }
        if ((flags & 2) != 0) {
            this.includedBar.setStateOne(bool);
            this.includedBar.setTitle(str);
        }
        this.includedBar.w0();
    }

    /**
     * Pending if this binding or the included bar has bits set. The bar is queried after this lock
     * is released, so the two locks are never held together.
     */
    @Override
    public boolean z0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.z0()) {
            return true;
        }
        return false;
    }
}
