/*
 * Bridges LiveData's Observer interface to a Kotlin Function1 given at construction, so a lambda
 * can be registered with observe. The kind code is fixed for the object's life and is read on each
 * change only to choose a switch branch.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind forwards the value unchanged to function. Kind only changes which fragment constant
 * is read first (kinds 1 and 2 read none: BillingFragment stands nowhere and CategoryFragment has
 * no such constant).
 */
public final class ObserverAdapter implements Observer<Object> {
    /**
     * 0, 1 and 2 have their own branches. Any other value, including a negative one, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Receives each observed value. Every branch checks it for null and throws before invoking it.
     */
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * obj may itself be null when the LiveData holds null; it is passed on as is. Whatever the
     * function returns is dropped.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.function;
                int i = MyAppointmentSubPageFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            }
            case 2: {
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            }
            default: {
                Function1 function14 = this.function;
                int i4 = MemberEditFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            }
        }
    }
}
