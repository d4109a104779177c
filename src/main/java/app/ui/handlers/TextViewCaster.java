/*
 * A singleton one-argument function that returns its View argument cast to TextView. Any other
 * view type throws ClassCastException, and null is returned as null.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

public final class TextViewCaster extends Lambda implements Function1 {
    public static final TextViewCaster INSTANCE = new TextViewCaster();

    public TextViewCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        return (TextView) it;
    }
}
