package app.register;

import app.selvolor.coroutines.BaseViewModel;
import app.ui.image.AppUtils;

import utils.CoroutineUtils;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import core.Unit;

import coroutines.Continuation;

import suspension.DebugMetadata;
import suspension.SuspendLambda;

import functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.register.RegisterInfoFragment$updateUser$1$1$1", f = "RegisterInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class RegisterSuccessObserver extends SuspendLambda implements Function2 {
    public final RegisterInfoFragment fragment;

    public RegisterSuccessObserver(RegisterInfoFragment registerInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = registerInfoFragment;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegisterSuccessObserver(this.fragment, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterSuccessObserver) create((SuccessResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Records the registration event with no extra parameters.
        AppUtils.logEvent("註冊", null);
        // Needs the fragment's view model to be obtainable whenever a success arrives, since
        // navigation goes through it.
        BaseViewModel.navigate$default((MainViewModel) this.fragment.viewModel.getValue(), R.id.guideFragment, null, Boolean.TRUE, 2);
        return Unit.INSTANCE;
    }
}
