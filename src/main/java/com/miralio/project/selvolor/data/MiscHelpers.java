/*
 * Unrelated stateless helpers grouped with a ListenerSet.Event: lookups that map small integer
 * codes to booleans or names, string joins, a Parcel writer, an unmodifiable map copy and a
 * one-element service iterator. Unknown codes are handled differently by different lookups: some
 * throw NullPointerException through throw null, others return the text "null".
 */
package com.miralio.project.selvolor.data;

import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsLoaderImpl;

public final class MiscHelpers implements ListenerSet.Event {
    /**
     * Both arguments are ignored; the instance keeps no state.
     */
    public MiscHelpers(AnalyticsListener.EventTime entry, int index) {
    }

    /**
     * throw null always raises NullPointerException, so this never returns normally and the
     * argument is not read.
     */
    public final static void fail(Object object) {
        throw null;
    }

    /**
     * Always yields one BuiltInsLoaderImpl. An error while building it is rethrown as
     * ServiceConfigurationError with the cause kept.
     */
    public final static Iterator loadServices() {
        try {
            // Arrays.asList gives a fixed-size list, so remove on this iterator throws
            // UnsupportedOperationException.
            return Arrays.asList(new BuiltInsLoader[]{new BuiltInsLoaderImpl()}).iterator();
        } catch (Throwable p0) {
            throw new ServiceConfigurationError(p0.getMessage(), p0);
        }
    }

    /**
     * Writes n, then n2, as two ints that must be read back in that order; a null n2 throws
     * NullPointerException on unboxing.
     */
    public final static void writeIntPair(Parcel parcel, int n, Integer n2) {
        parcel.writeInt(n);
        parcel.writeInt(n2.intValue());
    }

    /**
     * Even codes give true and odd ones false: 1 gives false, 2 true, 3 false, 4 true.
     */
    public final static boolean flagForCode(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        // Codes outside 1..4 fail with a NullPointerException.
                        throw null;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The lower pair gives false and the upper pair true: 1 and 2 give false, 3 and 4 give true.
     */
    public final static boolean flagForIndex(int index) {
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        // Indices outside 1..4 fail with a NullPointerException.
                        throw null;
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Codes 1 to 10 map to fixed texts; the ones with %s are format patterns, needing one
     * argument, or two for code 9.
     */
    public final static String messageForScope(int code) {
        switch (code) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    /**
     * The map is copied before it is wrapped, so later changes to the argument do not show in the
     * result; the entries are shared, not copied.
     */
    public final static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Any code outside 1 to 5 gives the four-letter string "null", not a null reference, so a null
     * check on the result does not catch it.
     */
    public final static String migrationStatusName(int code) {
        switch (code) {
            case 1:
                return "ATTEMPT_MIGRATION";
            case 2:
                return "NOT_GENERATED";
            case 3:
                return "UNREGISTERED";
            case 4:
                return "REGISTERED";
            case 5:
                return "REGISTER_ERROR";
            default:
                return "null";
        }
    }

    /**
     * Appends p1 in decimal, so ("id", 42) gives "id42"; a null p0 throws NullPointerException in
     * the StringBuilder constructor.
     */
    public final static String concatWithInt(String p0, int p1) {
        StringBuilder builder = new StringBuilder(p0);
        builder.append(p1);
        return builder.toString();
    }

    /**
     * 1 to 3 give INVARIANT, IN and OUT; any other code gives the string "null".
     */
    public final static String varianceName(int code) {
        switch (code) {
            case 1:
                return "INVARIANT";
            case 2:
                return "IN";
            case 3:
                return "OUT";
            default:
                return "null";
        }
    }

    /**
     * A null operand becomes the text "null", so ("a", null) gives "anull".
     */
    public final static String concatStrings(String p0, String p1) {
        return p0 + p1;
    }

    /**
     * Only casts the argument: a value that is not an AnalyticsListener throws ClassCastException,
     * and null throws NullPointerException.
     */
    @Override
    public void invoke(Object reportSpamData) {
        ((AnalyticsListener) reportSpamData).getClass();
    }
}
