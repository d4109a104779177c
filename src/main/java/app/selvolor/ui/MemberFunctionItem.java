/*
 * Immutable row model for the member function list: a label, an icon resource and an optional
 * highlight color.
 */
package app.selvolor.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MemberFunctionItem {
    public final String name;
    public final int drawableResId;
    public final Integer highlightColor;

    public MemberFunctionItem(String name, int drawableResId) {
        this.name = name;
        this.drawableResId = drawableResId;
        // The only constructor leaves the highlight unset, so items built with it are never
        // tinted.
        this.highlightColor = null;
    }

    /**
     * Value equality over all three fields; the indexOf call in findDailyCheckPosition depends on
     * it.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MemberFunctionItem)) {
            return false;
        } else {
            MemberFunctionItem other = (MemberFunctionItem) o;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (this.drawableResId != other.drawableResId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.highlightColor, other.highlightColor);
            }
        }
    }

    public final int hashCode() {
        // Standard 31-multiplier combination of the same three fields, so equal items hash alike;
        // a null highlight contributes 0.
        return ((this.name.hashCode() * 31 + Integer.hashCode(this.drawableResId)) * 31 + (this.highlightColor == null ? 0 : this.highlightColor.hashCode()));
    }

    public String toString() {
        return "MemberFunction(name=" + this.name + ", drawableResId=" + this.drawableResId + ", highlightColor=" + this.highlightColor + ')';
    }
}
