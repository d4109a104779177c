/*
 * Called with each SystemData value for a StorePointFragment, this starts a LoadStateObserver
 * coroutine in the fragment's view lifecycle scope.
 */
package app.billing.fragments;

import androidx.lifecycle.LifecycleOwnerKt;

import com.miralio.project.selvolor.data.SystemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SystemDataObserver extends Lambda implements Function1 {
    public final StorePointFragment fragment;

    public SystemDataObserver(StorePointFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        SystemData systemData = (SystemData) value;
        StorePointFragment fragment = this.fragment;

            // The view lifecycle scope cancels the coroutine when the view is destroyed.
            // getViewLifecycleOwner throws if no view exists yet, and each call launches one more
            // coroutine.
            BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LoadStateObserver(fragment));


        return Unit.INSTANCE;
    }
}
