/*
 * Builds the psychological test screen from PsychologicalTestState emissions. A submitted state
 * with data sets the header background from the test type, stores the type on the fragment and
 * fills the title and description. It also lays out the image grid and turns the answers into a
 * chip list whose taps go to a PsychologicalTestSelectionHandler. Any other emission shows a
 * failure toast and the error helper.
 */
package app.home.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miralio.project.selvolor.data.home.PsychologicalAnswer;
import com.miralio.project.selvolor.data.home.PsychologicalTest;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.ui.binding.FragmentPsychologicalTestBinding;
import app.ui.image.ToastHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import state.PsychologicalTestState;

public final class PsychologicalTestCollector2 implements FlowCollector {
    public final PsychologicalTestFragment $this_observeData;

    public PsychologicalTestCollector2(PsychologicalTestFragment psychologicalTestFragment) {
        this.$this_observeData = psychologicalTestFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PsychologicalTestState psychologicalTestState = (PsychologicalTestState) obj;
        // Only a submitted state with non-null data renders. Every other state, or a submitted
        // state with null data, falls into the failure branch.
        if (psychologicalTestState instanceof PsychologicalTestState.SubmittedState && ((PsychologicalTestState.SubmittedState) psychologicalTestState).data != null) {
            PsychologicalTestFragment psychologicalTestFragment = this.$this_observeData;

            FragmentPsychologicalTestBinding fragmentPsychologicalTestBinding = psychologicalTestFragment.binding;
            // This throws if the fragment's binding was already cleared when the state arrives.
            Intrinsics.checkNotNull(fragmentPsychologicalTestBinding);

            PsychologicalTest psychologicalTest = (PsychologicalTest) ((PsychologicalTestState.SubmittedState) psychologicalTestState).data;

            // Header background depends on the test type
            String type = psychologicalTest.getType();
            // The first value is the fallback used when the type is null or matches none of the
            // three cases.
            int drawableResId = 2131230864;
            if (type != null) {
                // The switch compares string hash codes first. The equals check inside each case
                // then rejects a different string that has the same hash.
                switch (type.hashCode()) {
                    case -1723905737:
                        if (type.equals("astrolabe")) {
                            drawableResId = 2131230862;
                        }
                        break;
                    case -1841495233:
                        if (type.equals("divination")) {
                            drawableResId = 2131230863;
                        }
                        break;
                    case 812168437:
                        if (type.equals("pet_psychic")) {
                            drawableResId = 2131230865;
                        }
                        break;
                }
            }
            fragmentPsychologicalTestBinding.headerBackground.setBackgroundResource(drawableResId);

            // The raw type, including null, is stored on the fragment separately from the drawable
            // choice.
            psychologicalTestFragment.testType = psychologicalTest.getType();

            fragmentPsychologicalTestBinding.titleText.setText(psychologicalTest.getTitle());
            fragmentPsychologicalTestBinding.descriptionText.setText(psychologicalTest.getTestContent());

            Context context = psychologicalTestFragment.requireContext();
            // Fewer than four images get one column each, and four or more use two columns. For
            // example, 3 images give 3 columns, and 6 give 2 columns in three rows. A test without
            // images still gets one column (a grid needs at least one).
            int spanCount = psychologicalTest.getTestImages().size() < 4 ? Math.max(psychologicalTest.getTestImages().size(), 1) : 2;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
            fragmentPsychologicalTestBinding.tagsList.setLayoutManager(gridLayoutManager);
            fragmentPsychologicalTestBinding.tagsList.setAdapter(new ImageCarouselAdapter(psychologicalTest.getTestImages()));

            Iterable answers = psychologicalTest.getAnswers();
            // The ArrayList is presized from the answers collection, or to 10 when the iterable's
            // size is not known.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(answers, 10));
            Iterator iterator = answers.iterator();
            // The answer texts keep the order of getAnswers(). Chip position i therefore refers to
            // answer i when the selection handler looks it up.
            while (iterator.hasNext()) {
                destination.add(((PsychologicalAnswer) iterator.next()).getAnswer());
            }
            Object[] array = destination.toArray(new String[0]);

            // The handler receives the state object itself, so a later tap reads the same test
            // whose answers built these chips.
            PsychologicalTestSelectionHandler listener = new PsychologicalTestSelectionHandler(psychologicalTestFragment, psychologicalTestState);
            ChipAdapter adapter = new ChipAdapter((String[]) array, listener);
            fragmentPsychologicalTestBinding.optionsList.setAdapter(adapter);

            // Child 1 is shown only after all views and adapters are set.
            fragmentPsychologicalTestBinding.switcher.setDisplayedChild(1);
        } else {
            // This runs for loading or error states as well as for a submitted state with no data.
            Toast.makeText(this.$this_observeData.requireContext(), "獲取測驗失敗，請重新再試", Toast.LENGTH_SHORT).show();
            ToastHelper.showError(this.$this_observeData);
        }
        return Unit.INSTANCE;
    }
}
