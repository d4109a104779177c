/*
 * Reacts to each tarot card state emitted to TaroPickFragment. A SubmittedState with data fills
 * the card list with a TaroCardAdapter whose callback opens the pick dialog. It also sizes a
 * disabled seek bar to the card count and adds a scroll listener that gets the binding. An
 * ErrorState shows a toast and navigates up. Any other state, and a SubmittedState with null data,
 * is ignored.
 */
package app.selvolor.coroutines2;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.TarosObj;
import com.miralio.project.selvolor.views.question.TaroPickFragment;

import app.ui.binding.ScrollBarViews;
import kotlinx.coroutines.flow.FlowCollector;
import state.PsychologicalTestState;
import state.PsychologicalTestState.ErrorState;
import state.PsychologicalTestState.SubmittedState;

// Flow collector
public final class TaroCardsCollector<T> implements FlowCollector {
    public final TaroPickFragment fragment;

    public TaroCardsCollector(TaroPickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PsychologicalTestState state = (PsychologicalTestState) value;
        ScrollBarViews binding;
        if (state instanceof SubmittedState && ((SubmittedState) state).data != null) {
            SubmittedState state1 = (SubmittedState) state;
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((RecyclerView) binding.recyclerCards)
                    .setAdapter(new TaroCardAdapter(
                            ((TarosObj) state1.data).getCardBackImageUrl(),
                            ((TarosObj) state1.data).getCards().size(),
                            new TaroPickDialogLambda(fragment, state)
                    ));
            int num = ((TarosObj) state1.data).getCards().size();
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            final SeekBar seekBar = (SeekBar) binding.seekBar;
            seekBar.setMin(0);
            // One seek bar step per card; example: 5 cards give a range of 0 to 4.
            seekBar.setMax(num - 1);
            // Disabled so touches do not move it; ScrollProgressListener receives the binding to
            // track the list's scrolling.
            seekBar.setEnabled(false);
            ((RecyclerView) binding.recyclerCards).addOnScrollListener(new ScrollProgressListener(binding));
        } else if (state instanceof ErrorState) {
            // requireContext throws if the fragment is detached; the toast uses the short duration
            // 0.
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.taro_toast_error_when_loading_cards), 0).show();
            // navigateUp pops back from this screen after the toast.
            NavHostFragment.findNavController(fragment).navigateUp();
        }

        return Unit.INSTANCE;
    }
}
