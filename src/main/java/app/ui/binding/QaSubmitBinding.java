/*
 * Binds the question submit screen: four selectable cards, a text input, two labels, a text view
 * and an included title bar. Three variables drive it: title (bit 0x2), selectedItem of type
 * FortuneType (bit 0x4) and expanded (bit 0x8); invalidateAll sets 0x10. executeBindings
 * recomputes only the groups whose bits are pending. The selection colors the matching card and
 * shows labelTwo. expanded picks labelOne's text and stroke color. A full invalidation applies the
 * input stroke and the title bar's state and text. The title bar is invalidated, queried and
 * executed together with this binding.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import b1.ViewBindingAdapter;
import app.model.FortuneType;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QaSubmitBinding extends CardListBinding {
    /**
     * The 24 slots are: the root at 0, the bound views at 1 to 8, the included title bar at 9, and
     * views referenced only by id at 10 to 23.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray viewIds;

    static {
        // Only the root declares an include; its item_title_bar binding is placed in slot 9.
        includes.setIncludes(0, new String[]{"item_title_bar"}, new int[]{9}, new int[]{R.layout.item_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.qa_submit_scroll_view, 10);
        viewIds.put(R.id.qa_submit_scroll_content_layout, 11);
        viewIds.put(R.id.qa_submit_type, 12);
        viewIds.put(R.id.qa_submit_type_note, 13);
        viewIds.put(R.id.tv_title_pet_communication, 14);
        viewIds.put(R.id.iv_pet_communication, 15);
        viewIds.put(R.id.tv_title_divination, 16);
        viewIds.put(R.id.iv_divination, 17);
        viewIds.put(R.id.tv_title_astrolabe, 18);
        viewIds.put(R.id.iv_astrolabe, 19);
        viewIds.put(R.id.tv_title_fengshui, 20);
        viewIds.put(R.id.iv_fengshui, 21);
        viewIds.put(R.id.qa_submit_description_title, 22);
        viewIds.put(R.id.qa_submit_suggestion_list, 23);
    }


    public long dirtyFlags = -1L;

    public QaSubmitBinding(DataBindingComponent _bindingComponent, View _root) {
        // The same includes and id map must be passed here, or slots 9 to 23 would stay empty.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 24, includes, viewIds));
    }

    private QaSubmitBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass takes cards from slots 3, 2, 4 and 1 in its own parameter order, then the
        // input at 5, a text view at 6, the content layout at 11, text views at 7 and 8, the
        // suggestion list at 23 and the title bar at 9.
        super(_bindingComponent, _root, (CardView) bindings[3], (CardView) bindings[2], (CardView) bindings[4],
                (CardView) bindings[1], (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[6],
                (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (RecyclerView) bindings[23], (TitleBarBinding2) bindings[9]);

        this.cardOne.setTag(null);

        this.cardTwo.setTag(null);

        this.cardThree.setTag(null);

        this.cardFour.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.searchInput.setTag(null);

        this.emptyText.setTag(null);

        this.labelOne.setTag(null);

        this.labelTwo.setTag(null);

        // Linking the title bar as a child binding lets it rebind through this one.
        if (this.titleBarView != null) {
            setContainedBinding(this.titleBarView);
        }

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit; every group in executeBindings includes it in its
            // mask, so all views refresh.
            dirtyFlags = 0x10L;
        }
        // The child must be invalidated too, or the title bar would keep its old state after a
        // full refresh.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title bar keeps this binding reporting pending.
        return this.titleBarView.hasPendingBindings();
    }


    /**
     * Bit 0x8 marks an expanded change; a null Boolean is stored as is and later unboxed to false.
     */
    @Override
    public final void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expanded);
        requestRebind();
    }


    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }


    /**
     * Bit 0x4 marks a selection change; null means no card is highlighted.
     */
    @Override
    public final void setSelectedItem(FortuneType SelectedItem) {
        this.selectedItem = SelectedItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedItem);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long _flag;
        synchronized (this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running during this pass does not
        // change values halfway through and instead schedules another pass.
        java.lang.String _s_Title = this.title;
        FortuneType _s_SelectedItem = this.selectedItem;
        java.lang.Boolean _s_Expanded = this.expanded;
        boolean _s_SelectedItemFortuneTypeAstrolabe = false;
        boolean _s_SelectedItemFortuneTypeFengshui = false;
        boolean _s_SelectedItemFortuneTypePetPsychic = false;
        boolean _s_SelectedItemNotNull = false;
        int _s_SelectedItemCardTwoAttrAndroidColorWhiteSelected_ColorDivinationSelectedCardTwoAttrAndroidColorWhite = 0;
        int _s_SelectedItemCardThreeAttrAndroidColorWhiteSelected_ColorFengshuiSelectedCardThreeAttrAndroidColorWhite = 0;
        int _s_SelectedItemCardOneAttrAndroidColorWhiteSelected_ColorAstrolabeSelectedCardOneAttrAndroidColorWhite = 0;
        boolean _s_SelectedItemFortuneTypeDivination = false;
        boolean _s_ExpandedBoolBox = false;
        int _s_ExpandedIcColorDarkBeigeIcColorDarkBeige50 = 0;
        int _s_SelectedItemCardFourAttrAndroidColorWhiteSelected_ColorPetCommunicationSelectedCardFourAttrAndroidColorWhite = 0;
        // Mask 0x14 is a selection change (0x4) or a full invalidation (0x10). Each of the four
        // comparisons is by identity against a FortuneType constant, so at most one is true; null
        // matches none and leaves every card white.
        if ((_flag & 0x14) != 0) {
            _s_SelectedItemFortuneTypeAstrolabe = (_s_SelectedItem) == (FortuneType.astrolabe);
            if ((_flag & 0x14) != 0) {
                if (_s_SelectedItemFortuneTypeAstrolabe) {
                    // Records the comparison result in the local flag copy as a pair of bits, one
                    // for true and one for false; the dirtyFlags field is not changed.
                    _flag |= 0x1000L;
                } else {
                    _flag |= 0x800L;
                }
            }
            _s_SelectedItemFortuneTypeFengshui = (_s_SelectedItem) == (FortuneType.fengshui);
            if ((_flag & 0x14) != 0) {
                if (_s_SelectedItemFortuneTypeFengshui) {
                    _flag |= 0x400L;
                } else {
                    _flag |= 0x200L;
                }
            }
            _s_SelectedItemFortuneTypePetPsychic = (_s_SelectedItem) == (FortuneType.pet_psychic);
            if ((_flag & 0x14) != 0) {
                if (_s_SelectedItemFortuneTypePetPsychic) {
                    _flag |= 0x100L;
                } else {
                    _flag |= 0x80L;
                }
            }
            _s_SelectedItemNotNull = (_s_SelectedItem) != null;
            _s_SelectedItemFortuneTypeDivination = (_s_SelectedItem) == (FortuneType.divination);
            if ((_flag & 0x14) != 0) {
                if (_s_SelectedItemFortuneTypeDivination) {
                    _flag |= 0x4000L;
                } else {
                    _flag |= 0x2000L;
                }
            }
            final androidx.cardview.widget.CardView cardOneJavaLangObjectNull = this.cardOne;
            // Example: with selectedItem set to astrolabe, cardOne gets color_astrolabe_selected,
            // while cardTwo (divination), cardThree (fengshui) and cardFour (pet_psychic) fall
            // back to white.
            _s_SelectedItemCardOneAttrAndroidColorWhiteSelected_ColorAstrolabeSelectedCardOneAttrAndroidColorWhite = _s_SelectedItemFortuneTypeAstrolabe ? getColorFromResource(cardOneJavaLangObjectNull, R.color.color_astrolabe_selected) : getColorFromResource(cardOneJavaLangObjectNull, R.color.white);

            final androidx.cardview.widget.CardView cardThreeJavaLangObjectNull = this.cardThree;
            _s_SelectedItemCardThreeAttrAndroidColorWhiteSelected_ColorFengshuiSelectedCardThreeAttrAndroidColorWhite = _s_SelectedItemFortuneTypeFengshui ? getColorFromResource(cardThreeJavaLangObjectNull, R.color.color_fengshui_selected) : getColorFromResource(cardThreeJavaLangObjectNull, R.color.white);

            final androidx.cardview.widget.CardView cardFourJavaLangObjectNull = this.cardFour;
            _s_SelectedItemCardFourAttrAndroidColorWhiteSelected_ColorPetCommunicationSelectedCardFourAttrAndroidColorWhite = _s_SelectedItemFortuneTypePetPsychic ? getColorFromResource(cardFourJavaLangObjectNull, R.color.color_pet_communication_selected) : getColorFromResource(cardFourJavaLangObjectNull, R.color.white);

            final androidx.cardview.widget.CardView cardTwoJavaLangObjectNull = this.cardTwo;
            _s_SelectedItemCardTwoAttrAndroidColorWhiteSelected_ColorDivinationSelectedCardTwoAttrAndroidColorWhite = _s_SelectedItemFortuneTypeDivination ? getColorFromResource(cardTwoJavaLangObjectNull, R.color.color_divination_selected) : getColorFromResource(cardTwoJavaLangObjectNull, R.color.white);
        }
        // Mask 0x18 is an expanded change or a full invalidation. safeUnbox maps null to false, so
        // a null expanded gives dark_beige_50 rather than dark_beige.
        if ((_flag & 0x18) != 0) {
            _s_ExpandedBoolBox = safeUnbox(_s_Expanded);
            if ((_flag & 0x18) != 0) {
                if (_s_ExpandedBoolBox) {
                    _flag |= 0x40L;
                } else {
                    _flag |= 0x20L;
                }
            }
            if (_s_ExpandedBoolBox) {
                _s_ExpandedIcColorDarkBeigeIcColorDarkBeige50 = getColorFromResource(this.labelOne, R.color.dark_beige);
            } else {
                _s_ExpandedIcColorDarkBeigeIcColorDarkBeige50 = getColorFromResource(this.labelOne, R.color.dark_beige_50);
            }
        }
        // Colors are computed above and applied here under the same 0x14 mask, so the cards are
        // never updated with the zero defaults.
        if ((_flag & 0x14) != 0) {
            this.cardOne.setCardBackgroundColor(_s_SelectedItemCardOneAttrAndroidColorWhiteSelected_ColorAstrolabeSelectedCardOneAttrAndroidColorWhite);
            this.cardTwo.setCardBackgroundColor(_s_SelectedItemCardTwoAttrAndroidColorWhiteSelected_ColorDivinationSelectedCardTwoAttrAndroidColorWhite);
            this.cardThree.setCardBackgroundColor(_s_SelectedItemCardThreeAttrAndroidColorWhiteSelected_ColorFengshuiSelectedCardThreeAttrAndroidColorWhite);
            this.cardFour.setCardBackgroundColor(_s_SelectedItemCardFourAttrAndroidColorWhiteSelected_ColorPetCommunicationSelectedCardFourAttrAndroidColorWhite);
            // labelTwo is shown exactly when selectedItem is non-null.
            ViewBindingAdapter.setVisible(this.labelTwo, _s_SelectedItemNotNull);
        }
        // Only a full invalidation (0x10) applies the input's stroke and the title bar's fixed
        // state and text. None of these depend on a variable, so they are set after construction
        // and after each invalidateAll.
        if ((_flag & 0x10) != 0) {
            final androidx.appcompat.widget.AppCompatEditText qaSubmitDescriptionBodyJavaLangObjectNull = this.searchInput;
            // The stroke width comes from the dimen_1 resource, resolved through the input's own
            // resources.
            ViewBindingAdapter.setStroke(qaSubmitDescriptionBodyJavaLangObjectNull, qaSubmitDescriptionBodyJavaLangObjectNull.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.searchInput, R.color.dark_beige));
            this.titleBarView.setStateTwo(Boolean.TRUE);
            // The title bar text comes from a string resource, not from the title variable, which
            // goes to emptyText instead.
            this.titleBarView.setTitle(getRoot().getResources().getString(R.string.qa_submit_title_bar_text));
        }
        // Mask 0x12 covers a title change or a full invalidation; a null title is passed to
        // setText unchanged.
        if ((_flag & 0x12) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, _s_Title);
        }
        if ((_flag & 0x18) != 0) {
            // One computed color drives both labelOne's text and its stroke, so the two always
            // match.
            this.labelOne.setTextColor(_s_ExpandedIcColorDarkBeigeIcColorDarkBeige50);
            final androidx.appcompat.widget.AppCompatTextView qaSubmitSuggestionTitleJavaLangObjectNull = this.labelOne;
            ViewBindingAdapter.setStroke(qaSubmitSuggestionTitleJavaLangObjectNull, qaSubmitSuggestionTitleJavaLangObjectNull.getResources().getDimension(R.dimen.dimen_1), _s_ExpandedIcColorDarkBeigeIcColorDarkBeige50);
        }
        // The title bar's pending bindings run last, after any state and title set on it above.
        executeBindingsOn(this.titleBarView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and passing the wrong type for a known id throws
        // ClassCastException at the matching cast.
        if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.selectedItem == variableId) {
            setSelectedItem((FortuneType) variable);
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
