package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

public final class RatingBarBinding extends TextViewBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Values are slots in the bindings array and must match the casts in the private
        // constructor: 3 is the content text, 4 the rating bar, 5 the button.
        sparseIntArray.put(R.id.rating_star_content, 3);
        sparseIntArray.put(R.id.rating_star, 4);
        sparseIntArray.put(R.id.rating_sure_btn, 5);
    }

    public RatingBarBinding(androidx.databinding.b_2 bindingComponent, View view) {
        // The array has 6 slots, 0 to 5. Every one is read below.
        this(bindingComponent, view, ViewDataBinding.D0(bindingComponent, view, 6, null, viewIdMap));
    }

    private RatingBarBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2]);
        // -1 marks every bit dirty until B0 replaces it with 1.
        this.pendingFlags = -1L;
        RatingBar ratingBar = (RatingBar) bindings[4];
        TextView contentText = (TextView) bindings[3];
        AppCompatTextView sureButton = (AppCompatTextView) bindings[5];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        B0();
    }

    @Override
    public final void B0() {
        synchronized (this) {
            // Bit 1 is the only flag here. It requests the one-time styling in v0.
            this.pendingFlags = 1L;
        }
        E0();
    }

    @Override
    public final void v0() {
        long j;
        // Flags are read and cleared under the lock, so a request made after this point is kept
        // for the next pass.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Styling runs only on the pass after B0. Later passes with no flags set do nothing.
        if ((j & 1L) != 0L) {
            b1.a_2.y(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
            ConstraintLayout constraintLayout = this.rootLayout;
            b1.a_2.j(y0(R.color.light_pink, constraintLayout), constraintLayout);
            AppCompatTextView appCompatTextView = this.titleText;
            b1.a_2.k(appCompatTextView, appCompatTextView.getResources().getDimension(R.dimen.dimen_1), y0(R.color.dark_beige, this.titleText));
        }
    }

    @Override
    public final boolean z0() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
}
