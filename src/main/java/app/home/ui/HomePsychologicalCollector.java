/*
 * Lays out the home screen's psychological test section from PsychologicalTestState emissions. The
 * idle state shows the panel on the switcher's first child. A submitted state fills up to two test
 * cards and then shows the panel on the switcher's second child. An empty or missing list, and any
 * other state, hides the panel. For each filled card, the collector loads the cover image with
 * Coil and sets the title, the price and two click handlers. Each handler receives the fragment
 * and the whole cover list.
 */
package app.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.views.home.HomeFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import java.util.List;

import app.ui.binding.PsychometricTestCardBinding;
import app.ui.binding.UserCenterBinding;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import state.PsychologicalTestState;
import b1.ViewBindingAdapter;

public final class HomePsychologicalCollector<T> implements FlowCollector {
    public final HomeFragment $this_observeData$inlined;

    public HomePsychologicalCollector(HomeFragment homeFragment) {
        this.$this_observeData$inlined = homeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PsychologicalTestState psychologicalTestState = (PsychologicalTestState) obj;
        UserCenterBinding binding = this.$this_observeData$inlined.binding;
        // Every branch below touches the binding, so a missing binding throws before any state is
        // handled.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (psychologicalTestState instanceof PsychologicalTestState.IdleState) {
            ConstraintLayout layoutPsychometricTest = binding.panelB;
            ViewBindingAdapter.show(layoutPsychometricTest);
            // In the idle state the panel is shown but the switcher stays on child 0. No card
            // content is touched.
            binding.switcherA.setDisplayedChild(0);
        } else if (psychologicalTestState instanceof PsychologicalTestState.SubmittedState) {
            List data = (List) ((PsychologicalTestState.SubmittedState) psychologicalTestState).data;
            // Null data is treated like an empty list, which hides the panel in the else branch
            // below.
            if (data == null) {
                data = EmptyList.INSTANCE;
            }
            List safeData = data;
            if (!safeData.isEmpty()) {
                // The more button appears only with three or more covers. For example, two covers
                // fill both cards but leave the button GONE.
                boolean hasMoreThanTwo = safeData.size() > 2;
                View btnMorePsychometricTest = binding.nameText;
                btnMorePsychometricTest.setVisibility(hasMoreThanTwo ? View.VISIBLE : View.GONE);
                String imageUrl0 = ((PsychologicalTestCover) safeData.get(0)).getImageUrl();
                PsychometricTestCardBinding psychometricTestCardBinding = binding.itemA;
                ViewSwitcher vsImage0 = (ViewSwitcher) psychometricTestCardBinding.vsImage;
                // A null URL goes straight to the switcher's child 1 without starting a request. A
                // non-null URL shows child 0 and loads the image into its ImageView.
                if (imageUrl0 != null) {
                    vsImage0.setDisplayedChild(0);
                    ImageView ivPsychometricTest = (ImageView) psychometricTestCardBinding.ivPsychometricTest;
                    ImageView imageView = ivPsychometricTest;
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    coil.request.ImageRequest.Builder $this$apply = builder;
                    $this$apply.data(imageUrl0);
                    $this$apply.target(imageView);
                    // Fall back to the placeholder when the request could not be started
                    if (imageLoader.enqueue($this$apply.build()) == null) {
                        vsImage0.setDisplayedChild(1);
                    }
                } else {
                    vsImage0.setDisplayedChild(1);
                }
                // The first card always uses element 0, and is filled whenever the list is
                // non-empty.
                psychometricTestCardBinding.tvPsychometricTestTitle.setText(((PsychologicalTestCover) safeData.get(0)).getTitle());
                psychometricTestCardBinding.tvPsychometricTestCost.setText(((PsychologicalTestCover) safeData.get(0)).getPrice());
                ((MaterialCardView) psychometricTestCardBinding.root).setOnClickListener(new HomeFirstCoverClickListener(this.$this_observeData$inlined, safeData));
                ((Chip) psychometricTestCardBinding.chipTryTest).setOnClickListener(new HomeFirstCoverClickHandler(this.$this_observeData$inlined, safeData));

                // The second card is set INVISIBLE rather than GONE, so it keeps its space in the
                // layout. With one cover, the card is hidden and its old content and listeners are
                // left as they were.
                boolean hasMoreThanOne = safeData.size() > 1;
                PsychometricTestCardBinding psychometricTestCardBinding2 = binding.itemB;
                ((MaterialCardView) psychometricTestCardBinding2.root).setVisibility(hasMoreThanOne ? View.VISIBLE : View.INVISIBLE);
                if (hasMoreThanOne) {
                    String imageUrl1 = ((PsychologicalTestCover) safeData.get(1)).getImageUrl();
                    ViewSwitcher vsImage1 = (ViewSwitcher) psychometricTestCardBinding2.vsImage;
                    // This repeats the first card's image handling for element 1. A null URL shows
                    // child 1 and starts no request.
                    if (imageUrl1 != null) {
                        vsImage1.setDisplayedChild(0);
                        ImageView ivPsychometricTest2 = (ImageView) psychometricTestCardBinding2.ivPsychometricTest;
                        ImageView imageView2 = ivPsychometricTest2;
                        coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
                        coil.request.ImageRequest.Builder builder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
                        coil.request.ImageRequest.Builder $this$apply2 = builder2;
                        $this$apply2.data(imageUrl1);
                        $this$apply2.target(imageView2);
                        if (imageLoader2.enqueue($this$apply2.build()) == null) {
                            vsImage1.setDisplayedChild(1);
                        }
                    } else {
                        vsImage1.setDisplayedChild(1);
                    }
                    psychometricTestCardBinding2.tvPsychometricTestTitle.setText(((PsychologicalTestCover) safeData.get(1)).getTitle());
                    psychometricTestCardBinding2.tvPsychometricTestCost.setText(((PsychologicalTestCover) safeData.get(1)).getPrice());
                    ((MaterialCardView) psychometricTestCardBinding2.root).setOnClickListener(new HomeSecondCoverClickListener(this.$this_observeData$inlined, safeData));
                    ((Chip) psychometricTestCardBinding2.chipTryTest).setOnClickListener(new HomeSecondCoverClickHandler(this.$this_observeData$inlined, safeData));
                }

                // The panel and switcher child 1 are shown only after both cards are filled, so
                // stale card content is not visible while binding.
                ConstraintLayout layoutPsychometricTest2 = binding.panelB;
                ViewBindingAdapter.show(layoutPsychometricTest2);
                binding.switcherA.setDisplayedChild(1);
            } else {
                ConstraintLayout layoutPsychometricTest3 = binding.panelB;
                ViewBindingAdapter.hide(layoutPsychometricTest3);
            }
        } else {
            // Any state that is neither idle nor submitted hides the whole section.
            ConstraintLayout layoutPsychometricTest4 = binding.panelB;
            ViewBindingAdapter.hide(layoutPsychometricTest4);
        }
        return Unit.INSTANCE;
    }
}
