package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

/**
 * A single shared instance that casts a View to TextView. Any other view type throws
 * ClassCastException.
 */
public final class TextViewCaster extends te.j_2 implements se.l_2 {
    public static final TextViewCaster INSTANCE = new TextViewCaster();

    public TextViewCaster() {
        super(1);
    }

    @Override
    public final Object b(Object p1) {
        View it = (View) p1;
        return (TextView) it;
    }
}
