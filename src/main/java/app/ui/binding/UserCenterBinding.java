/*
 * Abstract binding for fragment_home. It holds banners, a name text, many icon and text views,
 * three RecyclerViews, card and panel containers, two ViewSwitchers and a CardView. It also holds
 * seven nested bindings: a title bar, two PsychometricTestCardBinding items and four
 * RatingBindingBase stats. Its variables, horoscope, userInfo, primaryCount and secondaryCount,
 * are set through abstract setters that a concrete subclass implements. The static helpers inflate
 * or bind fragment_home with the default component and return the result as this type.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.widgets.Banner;

public abstract class UserCenterBinding extends ViewDataBinding {

    public static final int layoutId;

    // views

    public final Banner banner1;

    public final Banner banner2;

    public final TextView nameText;

    public final AppCompatImageView iconA;

    public final AppCompatTextView textA;

    public final AppCompatImageView iconB;

    public final AppCompatTextView textB;

    public final AppCompatTextView textC;

    public final AppCompatTextView textD;

    public final AppCompatTextView textE;

    public final AppCompatTextView textF;

    public final AppCompatTextView textG;

    public final AppCompatTextView textH;

    public final AppCompatTextView textI;

    public final AppCompatTextView textJ;

    public final AppCompatTextView textK;

    public final RecyclerView listView;

    public final RecyclerView listView2;

    public final RecyclerView listView3;

    public final ConstraintLayout cardA;

    public final ConstraintLayout cardB;

    public final ConstraintLayout cardC;

    public final ConstraintLayout cardD;

    public final ConstraintLayout panelA;

    public final ConstraintLayout panelB;

    public final ViewSwitcher switcherA;

    public final ViewSwitcher switcherB;

    public final AppCompatImageView iconC;

    public final TitleBarBinding2 titleBar;

    /**
     * itemA and itemB share one binding type, so only position tells them apart.
     */
    public final PsychometricTestCardBinding itemA;

    public final PsychometricTestCardBinding itemB;

    /**
     * The stats are declared in the order statA, statC, statB, statD but assigned by name; the
     * constructor takes them as statA, statB, statC, statD.
     */
    public final RatingBindingBase statA;

    public final RatingBindingBase statC;

    public final RatingBindingBase statB;

    public final RatingBindingBase statD;

    public final CardView cardView;

    // variables

    public Horoscope horoscope;

    /**
     * Plain fields set through the abstract setters. primaryCount and secondaryCount are boxed and
     * stay null until set.
     */
    public UserInfo userInfo;

    public Integer primaryCount;

    public Integer secondaryCount;

    /**
     * The parameter order interleaves views and nested bindings. Many neighbouring parameters
     * share a type, such as the AppCompatTextView and RatingBindingBase runs, so a subclass
     * passing mapped slots out of order would still compile but bind the wrong views.
     */
    public UserCenterBinding(Object localFieldOldBinder, View root, Banner banner1, Banner banner2, TextView nameText, ConstraintLayout cardA, ConstraintLayout cardB, ConstraintLayout cardC, PsychometricTestCardBinding itemA, ConstraintLayout cardD, CardView cardView, PsychometricTestCardBinding itemB, RecyclerView listView, AppCompatImageView iconA, AppCompatTextView textA, AppCompatImageView iconB, AppCompatTextView textB, AppCompatTextView textC, RatingBindingBase statA, AppCompatTextView textD, RatingBindingBase statB, AppCompatTextView textE, AppCompatTextView textF, AppCompatTextView textG, AppCompatTextView textH, RatingBindingBase statC, AppCompatTextView textI, RatingBindingBase statD, AppCompatTextView textJ, TitleBarBinding2 titleBar, RecyclerView listView2, AppCompatImageView iconC, AppCompatTextView textK, ConstraintLayout panelA, ConstraintLayout panelB, RecyclerView listView3, ViewSwitcher switcherA, ViewSwitcher switcherB) {
        // 5 observable local fields are registered with ViewDataBinding.
        super(localFieldOldBinder, root, 5);
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.nameText = nameText;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.itemA = itemA;
        this.cardD = cardD;
        this.cardView = cardView;
        this.itemB = itemB;
        this.listView = listView;
        this.iconA = iconA;
        this.textA = textA;
        this.iconB = iconB;
        this.textB = textB;
        this.textC = textC;
        this.statA = statA;
        this.textD = textD;
        this.statB = statB;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.statC = statC;
        this.textI = textI;
        this.statD = statD;
        this.textJ = textJ;
        this.titleBar = titleBar;
        this.listView2 = listView2;
        this.iconC = iconC;
        this.textK = textK;
        this.panelA = panelA;
        this.panelB = panelB;
        this.listView3 = listView3;
        this.switcherA = switcherA;
        this.switcherB = switcherB;
    }

    public abstract void setSecondaryCount(Integer secondaryCount);

    /**
     * Unlike the other setters, this one takes no argument.
     */
    public abstract void setUnusedVariable();

    public abstract void setHoroscope(Horoscope horoscope);

    public abstract void setUserInfo(UserInfo userInfo);

    /**
     * Takes a boxed Integer, so passing null is allowed and primaryCount keeps null.
     */
    public abstract void setPrimaryCount(Integer primaryCount);

    static {
        layoutId = 0;
    }

    public static UserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserCenterBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds already inflated views instead of creating new ones, using the same layout id as
     * inflate.
     */
    public static UserCenterBinding bind(View view) {
        return (UserCenterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
