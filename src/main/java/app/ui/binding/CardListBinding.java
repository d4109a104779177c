/*
 * Abstract binding for the fragment_qa_submit layout. It holds eleven view references, including
 * four cards, a search input, an empty-state text, a list and an included title bar binding. It
 * also holds three variables, selectedItem, title and expanded, which a subclass binds through the
 * abstract setters. The static helpers inflate or bind the layout through the default component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FortuneType;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class CardListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public  final CardView cardOne;
    @NonNull
    public  final CardView cardTwo;
    @NonNull
    public  final CardView cardThree;
    @NonNull
    public  final CardView cardFour;
    @NonNull
    public  final AppCompatEditText searchInput;
    @NonNull
    public  final AppCompatTextView emptyText;
    @NonNull
    public  final ConstraintLayout contentContainer;
    @NonNull
    public  final AppCompatTextView labelOne;
    @NonNull
    public  final AppCompatTextView labelTwo;
    @NonNull
    public  final RecyclerView list;
    @NonNull
    public  final TitleBarBinding2 titleBarView;

    // Current values of the three layout variables; each may be null, since the setters accept
    // null, and none is guarded by a lock.
    public FortuneType selectedItem;
    public String title;
    public Boolean expanded;

    public CardListBinding(Object _bindingComponent, View _root, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, AppCompatEditText searchInput, AppCompatTextView emptyText, ConstraintLayout contentContainer, AppCompatTextView labelOne, AppCompatTextView labelTwo, RecyclerView list, TitleBarBinding2 titleBarView) {
        // Reserves one observed local field slot in the superclass.
        super(_bindingComponent, _root, 1);
            this.cardOne = cardOne;
            this.cardTwo = cardTwo;
            this.cardThree = cardThree;
            this.cardFour = cardFour;
            this.searchInput = searchInput;
            this.emptyText = emptyText;
            this.contentContainer = contentContainer;
            this.labelOne = labelOne;
            this.labelTwo = labelTwo;
            this.list = list;
            this.titleBarView = titleBarView;
    }

    public abstract void setSelectedItem(@Nullable FortuneType selectedItem);

    public abstract void setTitle(@Nullable String title);

    public abstract void setExpanded(@Nullable Boolean expanded);

    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_submit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // No parent is given, so no parent layout params are applied.
    public static CardListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_submit, null, false, DataBindingUtil.getDefaultComponent());
    }

    // Binds a view already inflated from fragment_qa_submit; the cast holds only when the binding
    // found for it is a CardListBinding.
    public static CardListBinding bind(View view) {
        return (CardListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_submit);
    }
}
