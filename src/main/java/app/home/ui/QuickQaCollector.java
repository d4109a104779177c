/*
 * Drives the quick Q&A section of HomeFragment from PsychologicalTestState emissions by toggling
 * the switcherB ViewSwitcher. IdleState shows the switcher on child 0. SubmittedState with a
 * non-empty result loads it into QuickQaAdapter, attaches that adapter to listView3 and shows
 * child 1. An empty or null result, or any other state, hides the switcher. Every step rereads the
 * fragment's binding and throws UninitializedPropertyAccessException if it is null, so emissions
 * must only arrive while the binding is set.
 */
package app.home.ui;

import android.widget.ViewSwitcher;

import com.miralio.project.selvolor.views.home.HomeFragment;

import java.util.List;

import app.ui.binding.UserCenterBinding;
import state.PsychologicalTestState;
import b1.ViewBindingAdapter;
import kotlinx.coroutines.flow.FlowCollector;

public final class QuickQaCollector<T> implements FlowCollector {
    public final HomeFragment homeFragment;

    public QuickQaCollector(HomeFragment fb) {
        this.homeFragment = fb;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        PsychologicalTestState t = (PsychologicalTestState) o;

        if (t instanceof PsychologicalTestState.IdleState) {
            UserCenterBinding binding = this.homeFragment.binding;
            if (binding != null) {
                ViewSwitcher vsQuickQa = binding.switcherB;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vsQuickQa, "binding.vsQuickQa");
                // show comes before setDisplayedChild, so the switcher is visible whichever child
                // it last displayed.
                ViewBindingAdapter.show(vsQuickQa);
                UserCenterBinding binding2 = this.homeFragment.binding;
                if (binding2 != null) {
                    binding2.switcherB.setDisplayedChild(0);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (t instanceof PsychologicalTestState.SubmittedState) {

            PsychologicalTestState.SubmittedState psychologicalTestState2 = (PsychologicalTestState.SubmittedState) t;
            // Unchecked cast: a result that is neither a List nor null throws ClassCastException,
            // and element types are not checked here.
            List result = (List) psychologicalTestState2.result;

            // A null result is treated like an empty one, so it hides the switcher instead of
            // failing.
            if (result == null) {
                result = kotlin.collections.CollectionsKt.emptyList();
            }

            if (!result.isEmpty()) {
                QuickQaAdapter quickQaAdapter = (QuickQaAdapter) this.homeFragment.quickQaAdapter.getValue();
                quickQaAdapter.getClass();
                quickQaAdapter.qaList = result;
                // notifyDataSetChanged rebinds every row, since the whole list is replaced at
                // once.
                quickQaAdapter.notifyDataSetChanged();

                UserCenterBinding binding = this.homeFragment.binding;
                if (binding != null) {
                    QuickQaAdapter quickQaAdapter2 = (QuickQaAdapter) this.homeFragment.quickQaAdapter.getValue();

                    // The adapter is set on listView3 on every non-empty emission, after its data
                    // is in place.
                    binding.listView3.setAdapter(quickQaAdapter2);

                    UserCenterBinding binding2 = this.homeFragment.binding;
                    if (binding2 != null) {
                        ViewSwitcher vsQuickQa = binding2.switcherB;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vsQuickQa, "binding.vsQuickQa");
                        ViewBindingAdapter.show(vsQuickQa);
                        UserCenterBinding binding3 = this.homeFragment.binding;
                        if (binding3 != null) {
                            binding3.switcherB.setDisplayedChild(1);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                UserCenterBinding binding4 = this.homeFragment.binding;
                if (binding4 != null) {
                    ViewSwitcher vsQuickQa2 = binding4.switcherB;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vsQuickQa2, "binding.vsQuickQa");
                    // An empty result hides the whole switcher, so neither child is visible.
                    ViewBindingAdapter.hide(vsQuickQa2);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Every state other than Idle and Submitted also hides the switcher.
            UserCenterBinding binding5 = this.homeFragment.binding;
            if (binding5 != null) {
                ViewSwitcher vsQuickQa3 = binding5.switcherB;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vsQuickQa3, "binding.vsQuickQa");
                ViewBindingAdapter.hide(vsQuickQa3);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
