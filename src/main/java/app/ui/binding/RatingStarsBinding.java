/*
 * Turns an Integer rating into five star images. setRating stores the value and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings gives each star a full or empty star drawable as
 * its background. Star n counts as full when rating is at least n, so the display is effectively
 * clamped to 0 to 5 stars, and a null rating shows all five empty. The extra flag bits exist only
 * in executeBindings' local copy and are never stored back into dirtyFlags.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

public final class RatingStarsBinding extends RatingBindingBase {
    public final AppCompatImageView starFive;
    public final AppCompatImageView starFour;
    public final AppCompatImageView starOne;
    public final AppCompatImageView starThree;
    public final AppCompatImageView starTwo;
    /**
     * Only bits 1 and 2 are ever stored here between passes.
     */
    public long dirtyFlags;

    public RatingStarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // With no id map, every one of the six slots is found through the views' binding tags: the
        // root row at 0 and the stars at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private RatingStarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) views[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[1];
        this.starOne = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) views[2];
        this.starTwo = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) views[3];
        this.starThree = appCompatImageView3;
        appCompatImageView3.setTag((Object) null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) views[4];
        this.starFour = appCompatImageView4;
        appCompatImageView4.setTag((Object) null);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) views[5];
        this.starFive = appCompatImageView5;
        appCompatImageView5.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 seed with bit 2, so the stars are drawn on the first pass even if
        // setRating never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setRating(Integer num) {
        // The value is not range-checked here; the comparisons in executeBindings absorb values
        // below 1 or above 5.
        this.rating = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.rating);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        Drawable drawableOne;
        Drawable drawableTwo;
        Drawable drawableThree;
        Drawable drawableFour;
        Drawable drawableFive;
        boolean hasRating;
        boolean starOneFull;
        boolean starTwoFull;
        boolean starThreeFull;
        boolean starFourFull;
        boolean starFiveFull;
        long flags;
        int value;
        // Reads and clears under the lock, so a concurrent setRating sets a fresh bit and forces
        // another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.rating;
        if ((flags & 3) != 0) {
            // hasRating decides which group of per-star bits is added next. A rating adds 0x80,
            // 0x200, 0x8000, 0x80000 and 0x200000; otherwise the bit just below each of those is
            // added.
            if (num != null) {
                hasRating = true;
            } else {
                hasRating = false;
            }
            if ((flags & 3) != 0) {
                if (hasRating) {
                    flags = flags | 0x80 | 0x200 | 0x8000 | 0x80000 | 0x200000;
                } else {
                    flags = flags | 0x40 | 0x100 | 0x4000 | 0x40000 | 0x100000;
                }
            }
        } else {
            hasRating = false;
        }
        // Star n is full when the rating is greater than n - 1.
        if ((flags & 0x288280) != 0) {
            // 0x288280 is the OR of the five bits added when a rating is present, so reaching this
            // block means rating is non-null.
            if (num == null) {
                value = 0;
            } else {
                value = num.intValue();
            }
            // Example: rating 3 makes stars one to three full (3 > 0, 3 > 1, 3 > 2) and leaves
            // four and five empty. Rating 7 fills all five, and 0 or any negative value leaves all
            // empty.
            starOneFull = (flags & 0x8000) != 0 && value > 0;
            starThreeFull = (flags & 0x80000) != 0 && value > 2;
            starFiveFull = (flags & 0x200000) != 0 && value > 4;
            starTwoFull = (flags & 0x80) != 0 && value > 1;
            starFourFull = (flags & 0x200) != 0 && value > 3;
        } else {
            // Without a rating every star starts empty.
            starThreeFull = false;
            starFiveFull = false;
            starOneFull = false;
            starFourFull = false;
            starTwoFull = false;
        }
        if ((flags & 3) != 0) {
            // These checks force every star empty when rating is null, whatever the comparisons
            // gave.
            if (!hasRating) {
                starTwoFull = false;
            }
            if (!hasRating) {
                starFourFull = false;
            }
            if (!hasRating) {
                starOneFull = false;
            }
            if (!hasRating) {
                starThreeFull = false;
            }
            if (!hasRating) {
                starFiveFull = false;
            }
            // These bits record each star's outcome for this pass only; the drawable choice below
            // reads the booleans directly.
            if ((flags & 3) != 0) {
                if (starTwoFull) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            if ((flags & 3) != 0) {
                if (starFourFull) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if ((flags & 3) != 0) {
                if (starOneFull) {
                    flags |= 8192;
                } else {
                    flags |= 4096;
                }
            }
            if ((flags & 3) != 0) {
                if (starThreeFull) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if ((flags & 3) != 0) {
                if (starFiveFull) {
                    flags |= 131072;
                } else {
                    flags |= 65536;
                }
            }
            // Each drawable is resolved through AppCompatResources with the star's own context,
            // which also handles vector drawables on older platform versions.
            Context context = this.starTwo.getContext();
            if (starTwoFull) {
                drawableTwo = AppCompatResources.getDrawable(context, R.drawable.ic_horoscope_rate_full_start);
            } else {
                drawableTwo = AppCompatResources.getDrawable(context, R.drawable.ic_horoscope_rate_empty_start);
            }
            if (starFourFull) {
                drawableFour = AppCompatResources.getDrawable(this.starFour.getContext(), R.drawable.ic_horoscope_rate_full_start);
            } else {
                drawableFour = AppCompatResources.getDrawable(this.starFour.getContext(), R.drawable.ic_horoscope_rate_empty_start);
            }
            if (starOneFull) {
                drawableOne = AppCompatResources.getDrawable(this.starOne.getContext(), R.drawable.ic_horoscope_rate_full_start);
            } else {
                drawableOne = AppCompatResources.getDrawable(this.starOne.getContext(), R.drawable.ic_horoscope_rate_empty_start);
            }
            Context context2 = this.starThree.getContext();
            if (starThreeFull) {
                drawableThree = AppCompatResources.getDrawable(context2, R.drawable.ic_horoscope_rate_full_start);
            } else {
                drawableThree = AppCompatResources.getDrawable(context2, R.drawable.ic_horoscope_rate_empty_start);
            }
            if (starFiveFull) {
                drawableFive = AppCompatResources.getDrawable(this.starFive.getContext(), R.drawable.ic_horoscope_rate_full_start);
            } else {
                drawableFive = AppCompatResources.getDrawable(this.starFive.getContext(), R.drawable.ic_horoscope_rate_empty_start);
            }
        } else {
            // The null drawables are never applied, because this branch runs only when mask 3 is
            // clear, and the update below needs mask 3.
            drawableTwo = null;
            drawableThree = null;
            drawableFive = null;
            drawableOne = null;
            drawableFour = null;
        }
        if ((flags & 3) != 0) {
            // The stars change through setBackground, so any image source set on these views is
            // left as it is.
            this.starOne.setBackground(drawableOne);
            this.starTwo.setBackground(drawableTwo);
            this.starThree.setBackground(drawableThree);
            this.starFour.setBackground(drawableFour);
            this.starFive.setBackground(drawableFive);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.rating is handled; a value for it that is not an Integer fails the cast with a
        // ClassCastException.
        if (BR.rating == variableId) {
            setRating((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks are ignored.
        return false;
    }
}
