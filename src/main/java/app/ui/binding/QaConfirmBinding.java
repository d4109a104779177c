/*
 * Binds a question confirmation screen from two variables, an isFree flag and a QAData object,
 * plus the included title bar. The hint text comes from the QA data, and the send button text is
 * an HTML warning chosen by isFree. executeBindings recomputes both from the dirty bits the
 * setters set. The first full bind also gives the title bar a fixed state and its title string,
 * then runs the title bar's own bindings.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.content.Context;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QAData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;

public final class QaConfirmBinding extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    // Dirty bits: 0x2 isFree, 0x4 qaData, 0x8 first full bind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but every mask tested later includes it, so the hint, the title bar
            // and the send button all rebind; the title bar is invalidated as well.
            this.mDirtyFlags = 8L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setIsFree(Boolean isFree) {
        // A null isFree acts like false and selects the regular warning.
        this.isFree = isFree;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.isFree);
        requestRebind();
    }

    @Override
    public final void setQaData(QAData qaData) {
        this.qaData = qaData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.qaData);
        requestRebind();
    }

    public QaConfirmBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, INCLUDES, VIEW_IDS));
    }

    private QaConfirmBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slots 4 and 5 come from view ids and slot 3 from the title bar include; the rest are
        // found through binding tags.
        super(bindings, root, (AppCompatTextView) views[1], (AppCompatTextView) views[5], (AppCompatTextView) views[4], (TitleBarBinding2) views[3], (AppCompatTextView) views[2]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.qaConfirmHint.setTag(null);
        ViewDataBinding viewDataBinding = this.titleBar;
        if (viewDataBinding != null)
            setContainedBinding(viewDataBinding);
        this.qaConfirmSendButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long itemDirtyFlags = 0L;
        synchronized (this) {
            // Copied and cleared under the lock, because the setters OR into the same field.
            itemDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean typeValue = this.isFree;
        Spanned statusValue2 = null;
        Spanned hintValue = null;
        String pointWarningText;
        // 0xE covers isFree 0x2, qaData 0x4 and full bind 0x8, so the send button text is rebuilt
        // when any of them changes; setIsFree alone gives 0x2, which is nonzero.
        long textDirtyFlags = itemDirtyFlags & 0xEL;
        if (textDirtyFlags != 0L) {
            // 0xC leaves out isFree, so the hint is recomputed only when the data changes or on a
            // full bind.
            if ((itemDirtyFlags & 0xCL) != 0L) {
                QAData qaDataValue = this.qaData;
                if (qaDataValue != null)
                    hintValue = qaDataValue.getConfirmSpannedText(getRoot().getContext());
            }
            QAData warningData = this.qaData;
            // Without QA data the warning stays null and the send button text is cleared, whatever
            // isFree holds.
            if (warningData != null) {
                Context ctx = getRoot().getContext();
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Only Boolean.TRUE picks the free-question warning; false and null pick the
                // regular one.
                if (Intrinsics.areEqual(typeValue, Boolean.valueOf(true))) {
                    pointWarningText = ctx.getString(R.string.qa_confirm_point_warning_for_free);
                    Intrinsics.checkNotNullExpressionValue(pointWarningText, "ctx.getString(R.string.q\u2026m_point_warning_for_free)");
                } else {
                    pointWarningText = ctx.getString(R.string.qa_confirm_point_warning);
                    Intrinsics.checkNotNullExpressionValue(pointWarningText, "ctx.getString(R.string.qa_confirm_point_warning)");
                }
                // The chosen string is parsed as HTML in legacy mode, so its markup becomes spans
                // in the button text.
                statusValue2 = HtmlCompat.fromHtml(pointWarningText, HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } 
        if ((itemDirtyFlags & 0xCL) != 0L)
            TextViewBindingAdapter.setText(this.qaConfirmHint, hintValue);
        // The title bar's state and title are fixed, so they are sent only on a full bind.
        if ((itemDirtyFlags & 0x8L) != 0L) {
            this.titleBar.setStateTwo(Boolean.valueOf(true));
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.qa_confirm_title_bar_text));
        } 
        if (textDirtyFlags != 0L)
            TextViewBindingAdapter.setText(this.qaConfirmSendButton, statusValue2);
        // The title bar binds after it has received its values, in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the included title bar keeps this binding pending too.
        if (this.titleBar.hasPendingBindings())
            return true;
        return false;
    }

    static {
        // Six slots; the title bar include goes to slot 3 inside the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayouts = new String[1];
        includeLayouts[0] = "item_title_bar";
        INCLUDES.setIncludes(0, includeLayouts, new int[] { 3 }, new int[] { R.layout.item_title_bar });
        VIEW_IDS = new SparseIntArray();
        // The send and edit buttons are found by id at slots 4 and 5.
        VIEW_IDS.put(R.id.qa_confirm_send_btn, 4);
        VIEW_IDS.put(R.id.qa_confirm_edit_btn, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isFree == variableId) {
            setIsFree((Boolean) variable);
        } else if (BR.qaData == variableId) {
            setQaData((QAData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
