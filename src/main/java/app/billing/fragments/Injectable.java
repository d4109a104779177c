package app.billing.fragments;

import androidx.fragment.app.Fragment;

/**
 * Component entry point called once when a {@link StorePointFragment} is first attached.
 */
public interface Injectable {
        /**
         * HiltBottomSheetFragment calls this on its generated component, guarded by its injected
         * flag.
         */
        void inject7(Fragment fragment);
}
