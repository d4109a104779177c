/*
 * Called with a Boolean, it rewrites the checked flag of one entry, chosen by index, in a
 * ConsultAdapter's selectedStates list.
 */
package app.selvolor.ui;

import kotlin.Triple;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemCheckedUpdater extends Lambda implements Function1 {

    public final ConsultAdapter list;
    public final int index;

    public ListItemCheckedUpdater(ConsultAdapter list, int i) {
        super(1);
        this.list = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException on a null argument.
        boolean checked = (Boolean) o;
        ArrayList arrayList = this.list.selectedStates;
        int i = this.index;
        // keep the first two components, replace the checked flag
        Triple old = (Triple) arrayList.get(i);
        // Triple is immutable, so the entry is replaced; an index past the end, such as 3 on a
        // 3-entry list, throws IndexOutOfBoundsException.
        arrayList.set(i, new Triple(old.getFirst(), old.getSecond(), checked));
        return Unit.INSTANCE;
    }
}
