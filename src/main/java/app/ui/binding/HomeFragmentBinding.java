/*
 * Connects a home-screen layout to four variables (a primary count, a secondary count, user info
 * and a horoscope) through a dirty-bit scheme. Each setter stores its value, sets one bit in
 * mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits, derives
 * extra local bits for the null and non-null cases, and writes only the views whose inputs
 * changed. The constructor registers the included title bar and four rating layouts as children.
 * They are invalidated together with this binding and executed at the end of each pass. The
 * constructor must end with invalidateAll so that the first pass fills every view.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.widgets.Banner;
import com.google.android.material.imageview.ShapeableImageView;

import b1.ViewBindingAdapter;

public final class HomeFragmentBinding extends UserCenterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(62);
    /**
     * Maps view ids to slots 17, 18 and 24 to 61, so mapBindings can place views that it finds by
     * id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400. The
     * setter bits are 0x20 for primaryCount, 0x40 for secondaryCount, 0x80 for userInfo and 0x200
     * for horoscope. 0x400 means refresh everything. Reads and writes are guarded by synchronized
     * (this).
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"item_title_bar"};
        // The view in slot 0 holds the title bar include, which is stored in slot 19. The next
        // call gives the view in slot 1 four rate includes, stored in slots 20 to 23.
        sIncludes.setIncludes(0, layouts, new int[]{19}, new int[]{com.miralio.project.selvolor.R.layout.item_title_bar});
        String[] layouts1 = {"layout_horoscope_rate", "layout_horoscope_rate", "layout_horoscope_rate",
                "layout_horoscope_rate"};
        sIncludes.setIncludes(1, layouts1, new int[]{20, 21, 22, 23}, new int[]{com.miralio.project.selvolor.R.layout.layout_horoscope_rate,
                com.miralio.project.selvolor.R.layout.layout_horoscope_rate,
                com.miralio.project.selvolor.R.layout.layout_horoscope_rate,
                com.miralio.project.selvolor.R.layout.layout_horoscope_rate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_first_test, 17);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_second_test, 18);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.nested_scroll_view, 24);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_quick_to_qa, 25);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.iv_quick_qa, 26);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.vs_quick_qa, 27);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.rv_quick_qas, 28);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.layout_categories, 29);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.header_consult, 30);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.tv_consult_title, 31);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.tv_consult_sub_title, 32);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_pet_communication, 33);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.tv_title_pet_communication, 34);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.iv_pet_communication, 35);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_divination, 36);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.tv_title_divination, 37);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.iv_divination, 38);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_astrolabe, 39);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.tv_title_astrolabe, 40);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.iv_astrolabe, 41);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.card_fengshui, 42);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.tv_title_fengshui, 43);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.iv_fengshui, 44);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.banner_teachers, 45);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.banner_recommend, 46);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_daily_horoscope_today, 47);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_daily_horoscope_divider, 48);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.layout_psychometric_test, 49);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.header_psychometric_test, 50);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.header_psychometric_test_summary, 51);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.btn_more_psychometric_test, 52);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.vs_psychometric_test, 53);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.layout_videos, 54);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.header_videos, 55);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_video_list_title, 56);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_video_list, 57);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_video_list_space_view, 58);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.header_articles, 59);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_article_list_title, 60);
        sViewsWithIds.put(com.miralio.project.selvolor.R.id.home_article_list, 61);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and returns a 62-element array indexed by
        // slot, with included layouts already bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are by position, so the argument order must match the UserCenterBinding
        // constructor exactly. Slots 17 and 18 are wrapped with PsychometricTestCardBinding.bind,
        // and null is passed in their place when the layout has no such view.
        super(bindingComponent, root, (Banner) bindings[46], (Banner) bindings[45], (TextView) bindings[52],
                (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[42],
                bindings[17] != null ? PsychometricTestCardBinding.bind((View) bindings[17]) : null,
                (ConstraintLayout) bindings[33], (CardView) bindings[25],
                bindings[18] != null ? PsychometricTestCardBinding.bind((View) bindings[18]) : null,
                (RecyclerView) bindings[61], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[15],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (RatingBindingBase) bindings[21], (AppCompatTextView) bindings[7], (RatingBindingBase) bindings[23],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5], (RatingBindingBase) bindings[20], (AppCompatTextView) bindings[6],
                (RatingBindingBase) bindings[22], (AppCompatTextView) bindings[8], (TitleBarBinding2) bindings[19],
                (RecyclerView) bindings[57], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[13],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[49], (RecyclerView) bindings[28],
                (ViewSwitcher) bindings[53], (ViewSwitcher) bindings[27]);
        // type checks for views that have no field in the binding
        ShapeableImageView headerArticles = (ShapeableImageView) bindings[59];
        ShapeableImageView headerConsult = (ShapeableImageView) bindings[30];
        ShapeableImageView headerPsychometricTest = (ShapeableImageView) bindings[50];
        TextView headerPsychometricTestSummary = (TextView) bindings[51];
        ShapeableImageView headerVideos = (ShapeableImageView) bindings[55];
        AppCompatTextView homeArticleListTitle = (AppCompatTextView) bindings[60];
        View homeDailyHoroscopeDivider = (View) bindings[48];
        AppCompatTextView homeDailyHoroscopeToday = (AppCompatTextView) bindings[47];
        View homeVideoListSpaceView = (View) bindings[58];
        AppCompatTextView homeVideoListTitle = (AppCompatTextView) bindings[56];
        ImageView ivAstrolabe = (ImageView) bindings[41];
        ImageView ivDivination = (ImageView) bindings[38];
        ImageView ivFengshui = (ImageView) bindings[44];
        ImageView ivPetCommunication = (ImageView) bindings[35];
        ImageView ivQuickQa = (ImageView) bindings[26];
        ConstraintLayout layoutCategories = (ConstraintLayout) bindings[29];
        ConstraintLayout layoutVideos = (ConstraintLayout) bindings[54];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[24];
        TextView tvConsultSubTitle = (TextView) bindings[32];
        TextView tvConsultTitle = (TextView) bindings[31];
        TextView tvTitleAstrolabe = (TextView) bindings[40];
        TextView tvTitleDivination = (TextView) bindings[37];
        TextView tvTitleFengshui = (TextView) bindings[43];
        TextView tvTitlePetCommunication = (TextView) bindings[34];
        // Clears the tag that each bound view carried in the layout for mapBindings, leaving the
        // view's tag free for other use.
        this.iconA.setTag(null);
        this.textA.setTag(null);
        this.iconB.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        // Registers each included binding as a child of this one. titleBar and statA to statD are
        // also invalidated and executed alongside this binding.
        setContainedBinding(this.statA);
        this.textD.setTag(null);
        setContainedBinding(this.statB);
        this.textE.setTag(null);
        this.textF.setTag(null);
        this.textG.setTag(null);
        this.textH.setTag(null);
        setContainedBinding(this.statC);
        this.textI.setTag(null);
        setContainedBinding(this.statD);
        this.textJ.setTag(null);
        setContainedBinding(this.titleBar);
        this.iconC.setTag(null);
        this.textK.setTag(null);
        this.panelA.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[12]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on the root view
        // returns it.
        root.setTag(com.miralio.project.selvolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses no pending work, because 0x400 lies inside every
            // mask that executeBindings tests, so each view group is rewritten on the next pass.
            mDirtyFlags = 1024L;
        }
        // Children keep their own dirty flags, so each one is invalidated separately.
        // executeBindingsOn at the end of executeBindings then rebinds them.
        titleBar.invalidateAll();
        statC.invalidateAll();
        statA.invalidateAll();
        statD.invalidateAll();
        statB.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setPrimaryCount(Integer primaryCount) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then request a rebind. requestRebind schedules
        // executeBindings instead of running it at once, so several setters called in a row cost
        // one pass.
        this.primaryCount = primaryCount;
        synchronized (this) {
            // 0x20 falls inside the 0x420 mask, which drives iconA and textA.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.primaryCount);
        requestRebind();
    }

    @Override
    public final void setUnusedVariable() {}

    @Override
    public final void setHoroscope(Horoscope horoscope) {
        this.horoscope = horoscope;
        synchronized (this) {
            // 0x200 falls inside the 0x600 mask, which drives the four ratings and the two
            // horoscope texts.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.horoscope);
        requestRebind();
    }

    @Override
    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // 0x80 falls inside the 0x480 mask, which drives iconB, textB, textC and panelA.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userInfo);
        requestRebind();
    }

    @Override
    public final void setSecondaryCount(Integer secondaryCount) {
        this.secondaryCount = secondaryCount;
        synchronized (this) {
            // 0x40 falls inside the 0x440 mask, which drives iconC and textK.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondaryCount);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means that a setter called during this pass sets
            // fresh bits and schedules another pass, instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer primaryCount = this.primaryCount;
        Integer secondaryCount = this.secondaryCount;
        UserInfo userInfo = this.userInfo;
        Horoscope horoscope = this.horoscope;
        // Bits from 0x800 upward exist only in this local copy. They record which null or non-null
        // case each variable is in, so later steps compute only the values they need.
        long primaryFlags = dirtyFlags & 0x420L;
        boolean primaryEmptyVisible = true;
        boolean primaryNotNull;
        boolean primaryNull;
        if (primaryFlags != 0L) {
            primaryNotNull = primaryCount != null;
            primaryNull = primaryCount == null;
            if (primaryFlags != 0L) {
                if (primaryNotNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Worked case: a primaryCount of 7 sets the local bits 0x4000000 and 0x80000000, while
            // null sets 0x2000000 and 0x100000000.
            if ((dirtyFlags & 0x420L) != 0L) {
                if (primaryNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            primaryNotNull = false;
            primaryNull = false;
        }
        // The same scheme applies to secondaryCount: 3 sets 0x10000000 and 0x80000, while null
        // sets 0x8000000 and 0x100000.
        long secondaryFlags = dirtyFlags & 0x440L;
        boolean secondaryNotNull;
        boolean secondaryNull;
        if (secondaryFlags != 0L) {
            secondaryNotNull = secondaryCount != null;
            secondaryNull = secondaryCount == null;
            if (secondaryFlags != 0L) {
                if (secondaryNotNull) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0L) {
                if (secondaryNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            secondaryNotNull = false;
            secondaryNull = false;
        }
        long userInfoFlags = dirtyFlags & 0x480L;
        boolean hasUserInfo;
        if (userInfoFlags != 0L) {
            hasUserInfo = userInfo != null;
            if (userInfoFlags != 0L) {
                if (hasUserInfo) {
                    // With user info present, 0x4000, 0x40000 and 0x1000000 enable the image,
                    // English-name and name lookups below. Without user info, none of those
                    // getters is called and placeholders are used instead.
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L | 0x800000L;
                }
            }
        } else {
            hasUserInfo = false;
        }
        Integer secondRating;
        String summary;
        Integer fourthRating;
        Integer thirdRating;
        String detail;
        Integer firstRating;
        // A setHoroscope call or a full refresh rereads all six getters. A null horoscope yields
        // null ratings and texts, and these are still pushed to the views.
        if ((dirtyFlags & 0x600L) != 0L && horoscope != null) {
            summary = horoscope.getNote();
            fourthRating = horoscope.getMoneyRate();
            thirdRating = horoscope.getWorkRate();
            detail = horoscope.getTotalDetail();
            firstRating = horoscope.getTotalRate();
            secondRating = horoscope.getLoveRate();
        } else {
            secondRating = null;
            summary = null;
            fourthRating = null;
            thirdRating = null;
            detail = null;
            firstRating = null;
        }
        // The zodiac getters take the root's Context, so they run during the binding pass rather
        // than when setUserInfo is called.
        String zodiacName = (dirtyFlags & 0x1000000L) != 0L && userInfo != null
                ? userInfo.getZodiacName(getRoot().getContext()) : null;
        boolean secondaryZero;
        boolean secondaryAboveThree;
        // Entered only when secondaryCount was found non-null above. For 0 it gives secondaryZero
        // true, for 4 it gives secondaryAboveThree true, and for 2 both are false.
        if ((dirtyFlags & 0x10080000L) != 0L) {
            int value;
            if (secondaryCount == null) {
                value = 0;
            } else {
                value = secondaryCount;
            }
            secondaryZero = (dirtyFlags & 0x80000L) != 0L && value == 0;
            secondaryAboveThree = (dirtyFlags & 0x10000000L) != 0L && value > 3;
        } else {
            secondaryAboveThree = false;
            secondaryZero = false;
        }
        String zodiacEnglishName = (dirtyFlags & 0x40000L) != 0L && userInfo != null
                ? userInfo.getZodiacNameEn(getRoot().getContext()) : null;
        Drawable zodiacDrawable = (dirtyFlags & 0x4000L) != 0L && userInfo != null
                ? userInfo.getZodiacImage(getRoot().getContext()) : null;
        boolean primaryZero;
        boolean primaryAboveFive;
        // Works the same way for primaryCount and is entered only when it was found non-null. 0
        // gives primaryZero true, 6 gives primaryAboveFive true, and 5 gives both false.
        if ((dirtyFlags & 0x84000000L) != 0L) {
            int value;
            if (primaryCount == null) {
                value = 0;
            } else {
                value = primaryCount;
            }
            primaryZero = (0x80000000L & dirtyFlags) != 0L && value == 0;
            primaryAboveFive = (0x4000000L & dirtyFlags) != 0L && value > 5;
        } else {
            primaryAboveFive = false;
            primaryZero = false;
        }
        String englishText;
        String titleText;
        Drawable zodiacImage;
        // Without user info, iconB gets the img_zodiac_sign_empty drawable and textB and textC get
        // the default title bar strings. With user info, they get the zodiac values looked up
        // above.
        if ((dirtyFlags & 0x480L) != 0L) {
            zodiacImage = hasUserInfo ? zodiacDrawable
                    : AppCompatResources.getDrawable(iconB.getContext(),
                    com.miralio.project.selvolor.R.drawable.img_zodiac_sign_empty);
            englishText = hasUserInfo ? zodiacEnglishName
                    : textB.getResources().getString(com.miralio.project.selvolor.R.string.home_title_bar_en_text);
            titleText = hasUserInfo ? zodiacName
                    : textC.getResources().getString(com.miralio.project.selvolor.R.string.home_title_bar_text);
        } else {
            zodiacImage = null;
            englishText = null;
            titleText = null;
        }
        long secondaryVisibilityFlags = dirtyFlags & 0x440L;
        if (secondaryVisibilityFlags != 0L) {
            // A null secondary count counts as zero, so iconC shows for null or 0.
            if (secondaryNull) {
                secondaryZero = true;
            }
            // A null count can never exceed three, so textK stays hidden for it.
            if (!secondaryNotNull) {
                secondaryAboveThree = false;
            }
            if (secondaryVisibilityFlags != 0L) {
                dirtyFlags |= secondaryZero ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x440L) != 0L) {
                dirtyFlags |= secondaryAboveThree ? 65536L : 32768L;
            }
        } else {
            secondaryAboveThree = false;
            secondaryZero = false;
        }
        long primaryVisibilityFlags = dirtyFlags & 0x420L;
        // primaryEmptyVisible starts true, and only a non-null count replaces it with primaryZero.
        // So null and 0 give true while 7 gives false. primaryAboveFive is cleared for null.
        if (primaryVisibilityFlags != 0L) {
            if (!primaryNotNull) {
                primaryAboveFive = false;
            }
            if (!primaryNull) {
                primaryEmptyVisible = primaryZero;
            }
            if (primaryVisibilityFlags != 0L) {
                dirtyFlags |= primaryAboveFive ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags |= primaryEmptyVisible ? 1073741824L : 536870912L;
            }
        } else {
            primaryEmptyVisible = false;
            primaryAboveFive = false;
        }
        if ((0x420L & dirtyFlags) != 0L) {
            // iconA shows for a count of null or 0. textA shows only above 5,
            // for example at 6.
            ViewBindingAdapter.setVisible(iconA, primaryEmptyVisible);
            ViewBindingAdapter.setVisible(textA, primaryAboveFive);
        }
        // panelA is shown only when user info is present.
        if ((dirtyFlags & 0x480L) != 0L) {
            iconB.setImageDrawable(zodiacImage);
            TextViewBindingAdapter.setText(textB, englishText);
            TextViewBindingAdapter.setText(textC, titleText);
            ViewBindingAdapter.setVisible(panelA, hasUserInfo);
        }
        // statA gets the love rate, statB the money rate, statC the total rate and statD the work
        // rate. textF shows the total detail and textH shows the note.
        if ((dirtyFlags & 0x600L) != 0L) {
            statA.setRating(secondRating);
            statB.setRating(fourthRating);
            TextViewBindingAdapter.setText(textF, detail);
            TextViewBindingAdapter.setText(textH, summary);
            statC.setRating(firstRating);
            statD.setRating(thirdRating);
        }
        // These values depend on no variable, so they are written only on a full refresh, such as
        // the first pass after construction. textD, textE, textG, textI and textJ each get a
        // corner radius of dimen_4, and the title bar gets its state and default title.
        if ((0x400L & dirtyFlags) != 0L) {
            View textD = this.textD;
            ViewBindingAdapter.setCornerRadius(textD,
                    textD.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_4));
            View textE = this.textE;
            ViewBindingAdapter.setCornerRadius(textE,
                    textE.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_4));
            View textG = this.textG;
            ViewBindingAdapter.setCornerRadius(textG,
                    textG.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_4));
            View textI = this.textI;
            ViewBindingAdapter.setCornerRadius(textI,
                    textI.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_4));
            View view = textJ;
            ViewBindingAdapter.setCornerRadius(view,
                    view.getResources().getDimension(com.miralio.project.selvolor.R.dimen.dimen_4));
            // Setting values on the title bar binding only marks it dirty. The values reach its
            // views when executeBindingsOn(titleBar) runs at the end of this method.
            titleBar.setStateOne(Boolean.FALSE);
            titleBar.setTitle(getRoot().getResources().getString(com.miralio.project.selvolor.R.string.home_title_bar_text));
        }
        // Worked case: a secondaryCount of 4 hides iconC and shows textK, while null or 0 shows
        // iconC and hides textK.
        if ((dirtyFlags & 0x440L) != 0L) {
            ViewBindingAdapter.setVisible(iconC, secondaryZero);
            ViewBindingAdapter.setVisible(textK, secondaryAboveThree);
        }
        // The children run after this binding has handed them their new values, so the ratings and
        // the title appear in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(statC);
        executeBindingsOn(statA);
        executeBindingsOn(statD);
        executeBindingsOn(statB);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its five included bindings still has
        // dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (statC.hasPendingBindings()) {
            return true;
        }
        if (statA.hasPendingBindings()) {
            return true;
        }
        if (statD.hasPendingBindings()) {
            return true;
        }
        if (statB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id to the matching typed setter. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false without changing anything.
        if (BR.horoscope == variableId) {
            setHoroscope((Horoscope) variable);
        } else if (BR.primaryCount == variableId) {
            setPrimaryCount((Integer) variable);
        } else if (BR.secondaryCount == variableId) {
            setSecondaryCount((Integer) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable field ever marks this binding dirty.
        // Updates arrive only through the setters.
        return false;
    }
}
