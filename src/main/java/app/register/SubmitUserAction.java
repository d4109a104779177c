/*
 * Callback that receives a String and launches the user-submit coroutine in the fragment's view
 * lifecycle scope. It passes that string along with the text and user id captured at construction.
 */
package app.register;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SubmitUserAction extends Lambda implements Function1 {
    public final RegisterInfoFragment fragment;
    public final String text;
    /**
     * May be null; it is handed to the coroutine unchanged.
     */
    public final Long userId;

    public SubmitUserAction(RegisterInfoFragment registerInfoFragment, String str, Long l) {
        super(1);
        this.fragment = registerInfoFragment;
        this.text = str;
        this.userId = l;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Tied to the view lifecycle, so the coroutine is cancelled when the fragment's view is
        // destroyed. Calling this with no view throws IllegalStateException from
        // getViewLifecycleOwner.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitUserCoroutine(null, this.fragment, this.text, this.userId, str));
        return Unit.INSTANCE;
    }
}
