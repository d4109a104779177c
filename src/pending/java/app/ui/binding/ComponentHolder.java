/*
 * Pairs two untyped values whose meaning depends on which constructor filled them, and each method
 * casts them back to the pairing it expects: resources with a package name for string lookup by
 * name, a map with its lazily built read-only copy, a provider for resolving classes, or a context
 * with a receiver holder. No method checks which constructor was used, so callers must only call
 * the method matching the constructor they chose.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;

import com.miralio.project.selvolor.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds two values whose meaning depends on the constructor used; each method
 * below works on one of these pairings.
 */
public final class ComponentHolder implements com.google.android.gms.internal.measurement.a0_2 {
    public final Object primary;
    public Object secondary;

    public ComponentHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ComponentHolder(tf.f_2 fragmentProvider) {
        primary = fragmentProvider;
        secondary = rf.h_2.a;
    }

    public ComponentHolder() {
        // secondary stays null here, which getUnmodifiableCopy treats as not yet built.
        primary = new HashMap();
    }

    public ComponentHolder(ac.b_2 delegate) {
        primary = delegate;
        secondary = Collections.synchronizedMap(new HashMap());
    }

    public ComponentHolder(Context context) {
        g8.j_2.h(context);
        Resources resources = context.getResources();
        primary = resources;
        // Stores the package owning the common_google_play_services_unknown_issue string, which
        // getStringByName then uses as the package for identifier lookups.
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public ComponentHolder(Context context, o3.g_2 listener, androidx.appcompat.widget.j_2 callback) {
        primary = context;
        secondary = new o3.n(this, listener, callback);
    }

    @Override
    public final s.c_2 a(com.google.android.gms.internal.measurement.p_2 value) {
        ((s.c_2) primary).e((String) secondary, value);
        return (s.c_2) primary;
    }

    /** Returns an unmodifiable copy of the map, created on first use. */
    public final synchronized Map getUnmodifiableCopy() {
        // The first call copies primary into a new HashMap and wraps it; later calls return that
        // same copy, so later changes to primary are not reflected, and synchronized keeps two
        // first calls from building it twice.
        if (((Map) secondary) == null) {
            secondary = Collections.unmodifiableMap(new HashMap((Map) primary));
        }
        return (Map) secondary;
    }

    public final String getStringByName(String label) {
        Resources resources = (Resources) primary;
        int i = resources.getIdentifier(label, "string", (String) secondary);
        // getIdentifier returns 0 when no string of that name exists in the package, and the
        // method then returns null instead of throwing.
        if (i == 0) {
            return null;
        }
        return resources.getString(i);
    }

    /** Resolves a class through its outer class, or else through its package fragment. */
    public final if_.e_2 resolveClassDescriptor(xf.g_2 javaClass) {
        gg.c_2 fqName = javaClass.d();
        if (fqName != null) {
            javaClass.L();
        }
        // A nested class is resolved by first resolving its outer class recursively, then looking
        // its name up in memberScope; a null at any step, or a classifier that is not an if_.e_2,
        // gives null.
        of.s_2 outerClass = javaClass.q();
        if (outerClass != null) {
            if_.e_2 outerDescriptor = resolveClassDescriptor(outerClass);
            qg.k_2 memberScope = null;
            if (outerDescriptor != null) {
                memberScope = outerDescriptor.E0();
            }
            if_.g_2 classifier = null;
            if (memberScope != null) {
                classifier = memberScope.f(javaClass.getName(), pf.c_2.FROM_JAVA_LOADER);
            }
            return classifier instanceof if_.e_2 ? (if_.e_2) classifier : null;
        } else if (fqName == null) {
            return null;
        } else {
            tf.f_2 fragmentProvider = (tf.f_2) primary;
            // A top-level class is looked up in a package fragment for the parent of its qualified
            // name.
            gg.c_2 parentFqName = fqName.e();
            te.i_2.e("fqName.parent()", parentFqName);
            uf.m_2 packageFragment = he.r.R0(fragmentProvider.b(parentFqName));

            if (packageFragment != null) {
                uf.n packageScope = packageFragment.E.d;

                return packageScope.v(javaClass.getName(), javaClass);
            }
            return null;
        }
    }

    public final void unregisterReceiver() {
        o3.n receiverHolder = (o3.n) secondary;
        Context context = (Context) primary;
        // Only a registered receiver is unregistered, and the flag is cleared so a second call
        // logs instead of unregistering twice.
        if (receiverHolder.c) {
            context.unregisterReceiver((o3.n) receiverHolder.d.b);
            receiverHolder.c = false;
            return;
        }
        com.google.android.gms.internal.play_billing.t_2.e("BillingBroadcastManager", "Receiver is not registered.");
    }
}
