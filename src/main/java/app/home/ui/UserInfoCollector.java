/*
 * Stores each emitted UserInfo on HomeFragment.userInfo and pushes it into the fragment's binding.
 */
package app.home.ui;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.ui.binding.UserCenterBinding;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserInfoCollector<T> implements FlowCollector {
    public final HomeFragment homeFragment;

    public UserInfoCollector(HomeFragment fa) {
        this.homeFragment = fa;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        UserInfo t = (UserInfo) o;
        HomeFragment homeFragment = this.homeFragment;
        // The field is written before the binding check, so it is updated even when a missing
        // binding then raises UninitializedPropertyAccessException.
        homeFragment.userInfo = t;
        UserCenterBinding binding = homeFragment.binding;
        if (binding != null) {
            binding.setUserInfo(t);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
