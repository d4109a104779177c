package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapter.ViewBindingAdapter;
import drawables.DrawableLoader;
import textadapter.TextBindingAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberEditBinding extends ProfileEditBaseBinding{

    public static final IncludedLayouts INCLUDES;
    static {
        // Ten slots; the entry for slot 0 names item_title_bar together with slot 7 and its layout
        // resource.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.a(0
                , new int[] {7}
                , new int[] {R.layout.item_title_bar}
                , new String[] {"item_title_bar"});
    }
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Views located by id: the photo goes to slot 8 and the nick name title to slot 9.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.member_edit_photo, 8);
        VIEWS_WITH_IDS.put(R.id.member_edit_nick_name_title, 9);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public MemberEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , INCLUDES, VIEWS_WITH_IDS));
    }

    private MemberEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (ShapeableImageView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (TitleBarBinding2) bindings[7]);
        // Replaced by the full-rebind bit when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCount.setTag(null);
        this.ivIcon.setTag(null);
        this.etInput.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        if (titleBarBinding != null) {
            titleBarBinding.V = this;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; title bar work that has not run yet also counts as pending
        // here.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit recomputes
            // and applies all bound views.
            mDirtyFlags = 0x20L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock the setters use keeps a bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        String text = this.text;
        Boolean editable = this.editable;
        String hint = this.hint;
        // These defaults never reach a view, because each value is applied only under the same
        // mask that computed it.
        boolean loadingNotNull = false;
        int textColor = 0;
        Drawable background = null;
        int strokeColor = 0;
        boolean isEditable = false;
        int inputStrokeColor = 0;
        boolean enabled = false;

        // 0x2: loading, 0x4: text, 0x8: editable, 0x10: hint, 0x20: full rebind
        if((dirtyFlags & 0x22L) != 0) {
            // A null loading unboxes to false, so it gets the not-loading colours and background.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            loadingNotNull = loading != null;
            if(isLoading) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            if(loadingNotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if(isLoading)
            {
                // The colour resource depends only on isLoading: marine_blue while loading,
                // dark_beige_50 otherwise.
                textColor = ViewDataBinding.y0(R.color.marine_blue, this.tvName);
            }
            else
            {
                textColor = ViewDataBinding.y0(R.color.dark_beige_50, this.tvName);
            }
            // A solid rounded background is used while loading, and a framed background otherwise.
            background = DrawableLoader.getDrawable(tvName.getContext(), isLoading
                    ? R.drawable.bg_solid_rectangle_round_corner_r23
                    : R.drawable.bg_frame_rectangle_round_corner_r23);
            if(isLoading)
            {
                // The stroke resource is dark_beige while loading and dark_beige_50 otherwise.
                strokeColor = ViewDataBinding.y0(R.color.dark_beige, this.tvName);
            }
            else
            {
                strokeColor = ViewDataBinding.y0(R.color.dark_beige_50, this.tvName);
            }
        }
        if((dirtyFlags & 0x28L) != 0) {
            // A null editable unboxes to false.
            isEditable = ViewDataBinding.safeUnbox(editable);
            if(isEditable) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
            }
            if(isEditable)
            {
                // The input stroke resource is greeny_blue for an editable input and dark_beige
                // otherwise.
                inputStrokeColor = ViewDataBinding.y0(R.color.greeny_blue, this.etInput);
            }
            else
            {
                inputStrokeColor = ViewDataBinding.y0(R.color.dark_beige, this.etInput);
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            // Example: loading TRUE gives enabled true, while FALSE or null gives false.
            enabled = ViewDataBinding.safeUnbox(Boolean.valueOf(loadingNotNull ? loading.booleanValue() : false));
        }

        if((dirtyFlags & 0x28L) != 0) {
            // Example: editable TRUE passes true for tvCount and ivIcon and false for tvAction;
            // otherwise all three get the reverse.
            ViewBindingAdapter.setVisible(this.tvCount, isEditable);
            ViewBindingAdapter.setVisible(this.ivIcon, isEditable);
            ViewBindingAdapter.setStroke(this.etInput, etInput.getResources().getDimension(R.dimen.dimen_1), inputStrokeColor);
            ViewBindingAdapter.setVisible(this.tvAction, !isEditable);
        }
        if((dirtyFlags & 0x24L) != 0) {
            // The input text is rewritten only when text changes or on a full rebind.
            TextBindingAdapter.setText(this.etInput, text);
        }
        // These values depend on no variable, so they are set only on a full rebind.
        if((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapter.setCornerRadius(this.etInput, etInput.getResources().getDimension(R.dimen.dimen_0));
            ViewBindingAdapter.setCornerRadius(this.tvSubtitle, tvSubtitle.getResources().getDimension(R.dimen.dimen_13));
            ViewBindingAdapter.setStroke(this.tvSubtitle, tvSubtitle.getResources().getDimension(R.dimen.dimen_1),
                    ViewDataBinding.y0(R.color.dark_beige, this.tvSubtitle));
            this.titleBarBinding.setStateOne(Boolean.TRUE);
            this.titleBarBinding.setTitle(P.getResources().getString(R.string.member_edit_title_bar_text));
        }
        if((dirtyFlags & 0x30L) != 0) {
            // hint is bound as the text of tvAction, not as a hint on the input.
            TextBindingAdapter.setText(this.tvAction, hint);
        }
        if((dirtyFlags & 0x22L) != 0) {
            // The four tvName updates share the loading mask, so they always change together.
            this.tvName.setTextColor(textColor);
            this.tvName.setBackground(background);
            this.tvName.setEnabled(enabled);
            ViewBindingAdapter.setStroke(this.tvName, tvName.getResources().getDimension(R.dimen.dimen_1), strokeColor);
        }
        titleBarBinding.w0();
    }
    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            // Several calls before the next pass merge into one bit, so the newest text wins.
            mDirtyFlags |= 0x4L;
        }
        I();
        super.requestRebind();
    }
    @Override
    public final void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        I();
        super.requestRebind();
    }
    @Override
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        I();
        super.requestRebind();
    }

    @Override
    public final void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute every loading-derived value for tvName.
            mDirtyFlags |= 0x2L;
        }
        I();
        super.requestRebind();
    }
}
