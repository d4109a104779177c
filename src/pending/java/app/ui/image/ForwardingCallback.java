/*
 * Adapts one object to an activity-result callback and three other callback interfaces, reading
 * its two Object fields differently in each method. onActivityResult treats them as actions for a
 * granted or denied result. c and r treat them as parameters of a call they forward. b only casts
 * its argument and reads its class. An instance is usable only through the methods whose casts
 * match what was passed to the constructor.
 */
package app.ui.image;

import androidx.activity.result.ActivityResultCallback;

import o5.i_2;

import q7.j_2;
import q7.o_2;

import t5.i1_2;

import u5.t_2;

public final class ForwardingCallback implements ActivityResultCallback, q5.b_2.a_2, o_2.a_2, o_2.b_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second, unlike the field order.
     */
    public ForwardingCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onActivityResult(Object result) {
        Boolean allGranted = (Boolean) result;
        se.a_2 onGranted = (se.a_2) this.first;
        se.a_2 onDenied = (se.a_2) this.second;
        // The result is unboxed here, so a null result throws. True runs first's m, false runs
        // second's m, and a null action is skipped.
        if (allGranted) {
            if (onGranted != null) onGranted.m();
        } else {
            if (onDenied != null) onDenied.m();
        }
    }

    @Override
    public final void b(Object rs) {
        // In every kind, rs is only cast to u5.b_2 and its class read; the call has no other
        // effect.
        switch(kind) {
            case 2:
                ((u5.b_2)rs).getClass();
                return;

            case 3:
                ((u5.b_2)rs).getClass();
                return;

            case 4:
                ((u5.b_2)rs).getClass();
                return;

            case 5:
                ((u5.b_2)rs).getClass();
                return;

            case 7:
                ((u5.b_2)rs).getClass();
                return;

            case 8:
                ((u5.b_2)rs).getClass();
                return;

            case 9:
                ((u5.b_2)rs).getClass();
                return;

            default:
                ((u5.b_2)rs).getClass();
                return;
        }
    }

    @Override
    public final void c(Object rs, j_2 listener) {
        // first must be a t_2 and second an i1_2, or these casts throw.
        t_2 param = (t_2) this.first;
        i1_2 template = (i1_2) this.second;
        ((u5.b_2)rs).h(template, new u5.b_2.b_3(listener, param.z));
    }

    @Override
    public final Object r() {
        // first must be an i_2 and second an Iterable; the items are handed to w of the holder's
        // field c, and the method always returns null.
        i_2 holder = (i_2) this.first;
        Iterable items = (Iterable) this.second;
        holder.c.w(items);
        return null;
    }
}
