package app.ui.binding;

/**
 * Holds two values; as the binding of list_item_member_function (FunctionListAdapter) both are
 * the row's TextView. (The copy in src/pending also holds its other forms: GMS string lookup,
 * Play Billing broadcast manager and kotlin-reflect resolver internals.)
 */
public final class ComponentHolder {
    /**
     * primary is fixed per constructor. secondary stays mutable because getUnmodifiableCopy fills
     * it in on first use.
     */
    public final Object primary;
    public Object secondary;

    public ComponentHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
