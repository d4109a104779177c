package app.billing.fragments;

import androidx.fragment.app.Fragment;

/**
 * Component entry point called once when a {@link HiltFragment} is first attached.
 */

public interface SubscriptionListener {

    /**
     * HiltFragment calls this on its generated component, guarded by its injected flag.
     */
    void onSubscriptionChanged(Fragment fragment);

}
