/*
 * Binds a screen layout with a group, a list, several images and an included title bar. Three
 * variables, showGroup, showAvatar and user, each set their own dirty bit (2, 8 and 16) and
 * request a rebind, while invalidateAll sets bit 32, which every mask in executeBindings includes.
 * executeBindings takes and clears the bits under the lock, derives visibilities and a background
 * drawable from the current values, applies only the groups whose bits are set, and finally runs
 * the title bar's pending bindings. Both pending state and invalidation are forwarded to the
 * included title bar.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.HomeViewModel2;
import androidx.appcompat.content.res.AppCompatResources;
import b1.ViewBindingAdapter;

public final class QaDetailBinding extends MemberHomeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 32.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten view slots: the root (slot 0) includes the item_title_bar layout into slot 8, and
        // qa_empty_text is looked up by id into slot 9, a slot not passed to the superclass
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"item_title_bar"}, new int[] {8}, new int[] {com.miralio.project.selvolor.R.layout.item_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.miralio.project.selvolor.R.id.qa_empty_text, 9);
    }

    public QaDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    // Receives the views already mapped from the layout
    private QaDetailBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
            (AppCompatImageView) views[5],
            (Group) views[7],
            (AppCompatImageView) views[6],
            (RecyclerView) views[1],
            (AppCompatImageView) views[3],
            (ShapeableImageView) views[4],
            (AppCompatImageView) views[2],
            (TitleBarBinding2) views[8]);
        ((ConstraintLayout) views[0]).setTag(null);
        avatar.setTag(null);
        group.setTag(null);
        imageView2.setTag(null);
        recycler.setTag(null);
        imageView3.setTag(null);
        shapeImage.setTag(null);
        imageView4.setTag(null);
        // Registers the title bar as a contained binding, so its rebind requests are routed
        // through this binding.
        if (titleBar != null) setContainedBinding(titleBar);
        view.setTag(com.miralio.project.selvolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setShowAvatar(Boolean value) {
        showAvatar = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.showAvatar);
        requestRebind();
    }

    @Override
    public final void setShowGroup(Boolean value) {
        showGroup = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.showGroup);
        requestRebind();
    }

    @Override
    public final void setUser(HomeViewModel2 value) {
        user = value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits dirty, there is still pending work if the included title bar has any.
        return titleBar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean currentShowGroup = showGroup;
        Boolean currentShowAvatar = showAvatar;
        HomeViewModel2 currentUser = user;

        boolean showGroup = false;
        boolean currentShowRecycler = false;
        // Mask 34 is bit 2 (showGroup) or bit 32 (invalidateAll).
        if ((dirtyFlags & 34L) != 0) {

            // This local showGroup shadows the field and only records whether the variable is
            // non-null.
            showGroup = currentShowGroup != null;

            if ((dirtyFlags & 34L) != 0) {
                if (showGroup) {
                        dirtyFlags |= 512L;
                } else {
                        dirtyFlags |= 256L;
                }
            }

            // safeUnbox turns null into false, so currentShowGroup is non-null from here on.
            currentShowGroup = ViewDataBinding.safeUnbox(currentShowGroup);

            if ((dirtyFlags & 34L) != 0) {
                if (currentShowGroup) {
                        dirtyFlags |= 128L;
                } else {
                        dirtyFlags |= 64L;
                }
            }


            // The list is shown exactly when the group is not: TRUE hides the recycler, while
            // FALSE or null shows it.
            currentShowRecycler = currentShowGroup ? false : true;
        }
        boolean currentShowShape = false;
        if ((dirtyFlags & 36L) != 0) {

            currentShowShape = ViewDataBinding.safeUnbox((Boolean) null);
        }
        boolean flagBDynamic = false;
        Drawable drawableAvatar = null;
        // Mask 40 is bit 8 (showAvatar) or bit 32.
        if ((dirtyFlags & 40L) != 0) {

            flagBDynamic = ViewDataBinding.safeUnbox(currentShowAvatar);

            // currentShowAvatar now holds the negation and drives imageView4: showAvatar true
            // gives ic_my_answer as imageView3's background and hides imageView4, while false or
            // null gives ic_my_qa and shows imageView4.
            currentShowAvatar = flagBDynamic ? false : true;

            if ((dirtyFlags & 40L) != 0) {
                if (flagBDynamic) {
                        dirtyFlags |= 2048L;
                } else {
                        dirtyFlags |= 1024L;
                }
            }
            Context context;
            if (flagBDynamic) {
                context = imageView3.getContext();
            } else {
                context = imageView3.getContext();
            }
            if (flagBDynamic) {
                drawableAvatar = AppCompatResources.getDrawable(context, com.miralio.project.selvolor.R.drawable.ic_my_answer);
            } else {
                drawableAvatar = AppCompatResources.getDrawable(context, com.miralio.project.selvolor.R.drawable.ic_my_qa);
            }
        }
        boolean currentUserIsTeacher = false;
        boolean currentUserIsStudent = false;
        if ((dirtyFlags & 48L) != 0) {

            // Compared by reference with HomeViewModel2.index: when user is that instance,
            // imageView3 is shown and the title bar gets setStateOne(false); any other reference
            // hides imageView3 and passes true.
            currentUserIsTeacher = currentUser != HomeViewModel2.index;
            currentUserIsStudent = currentUser == HomeViewModel2.index;
        }
        if ((dirtyFlags & 34) != 0) {
            // Example: a null variable leaves showGroup false, so the group gets false and is
            // hidden while the recycler is shown; TRUE makes the group visible and hides the
            // recycler.
            currentShowGroup = ViewDataBinding.safeUnbox(showGroup ? currentShowGroup.booleanValue() : false);
        }


        // In this class bit 32 is set only by invalidateAll, so the very_light_pink tint is
        // applied on the first pass and after each full invalidate, not on variable changes.
        if ((dirtyFlags & 32) != 0) {


            ViewBindingAdapter.setTint(getColorFromResource(this.avatar, com.miralio.project.selvolor.R.color.very_light_pink), this.avatar);

            ViewBindingAdapter.setTint(getColorFromResource(this.imageView2, com.miralio.project.selvolor.R.color.very_light_pink), this.imageView2);
        }
        if ((dirtyFlags & 34) != 0) {

            ViewBindingAdapter.setVisible(this.group, currentShowGroup);

            ViewBindingAdapter.setVisible(this.recycler, currentShowRecycler);
        }
        if ((dirtyFlags & 40) != 0) {

            // imageView3's background follows showAvatar while its visibility follows user, so the
            // two are updated under different masks.
            this.imageView3.setBackground(drawableAvatar);

            ViewBindingAdapter.setVisible(this.imageView4, currentShowAvatar);
        }
        if ((dirtyFlags & 48) != 0) {

            ViewBindingAdapter.setVisible(this.imageView3, currentUserIsStudent);

            this.titleBar.setStateOne(currentUserIsTeacher);
        }
        if ((dirtyFlags & 36) != 0) {

            ViewBindingAdapter.setVisible(this.shapeImage, currentShowShape);
        }
        // Runs the included title bar's bindings after this binding's views are updated, so they
        // pick up the setStateOne value just passed.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.showAvatar == variableId) {
            setShowAvatar((Boolean) variable);
        } else if (BR.showGroup == variableId) {
            setShowGroup((Boolean) variable);
        } else if (BR.user == variableId) {
            setUser((HomeViewModel2) variable);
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
