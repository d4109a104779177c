/*
 * Connects one attached fragment to the rest of the graph. The only method with a body,
 * getHiltInternalFactoryFactory, forwards to the activity component, so every fragment under one
 * activity gets its view-model factory from that activity's source. The remaining methods are
 * empty overrides, one or more for each implemented interface. Each takes the fragment and returns
 * without touching it, so calling any of them, in any order or more than once, changes nothing.
 * Both fields are set once in the constructor and never reassigned.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.billing.fragments.Injectable;
import app.billing.fragments.SubscriptionListener;
import app.callbacks.GuideFragmentInjector;
import app.callbacks.SplashFragmentInjector;
import app.home.ui.ActionCallback2;
import app.home.ui.ClosableCallback;
import app.home.ui.DismissCallback;
import app.home.ui.Dismissable;
import app.home.ui.RefreshCallback2;
import app.register.FragmentInjector;
import app.selvolor.coroutines2.CompletionCallback;
import app.selvolor.coroutines2.QASubmitFragmentComponent;
import app.selvolor.coroutines2.Resettable;
import app.selvolor.coroutines2.TaroPickFragmentComponent;
import app.selvolor.coroutines2.UpdateListener;
import app.selvolor.ui.Clearable;
import app.selvolor.ui.EntityHelper;
import app.selvolor.ui.MemberFragmentInjector;
import app.selvolor.ui.MyAssetsFragmentInjector;
import app.selvolor.ui.QuestionnaireEditInjector;
import app.selvolor.ui.ServiceDetailActions;
import app.ui.handlers.AppointmentHost;
import app.ui.handlers.Callback;
import app.ui.handlers.DOMRadiusAdjuster;
import app.ui.handlers.UnitListener;
import app.web.WebViewInjector;

import com.miralio.project.selvolor.views.GuideFragment;
import com.miralio.project.selvolor.views.SplashFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One fragment's component. It gives the fragment the Hilt view-model factory (through its
 * activity's component) and implements the injector of every Hilt fragment base in the app: each
 * base casts this component to its own injector interface and calls it once, on first attach, with
 * the fragment. No fragment declares injected members, so every injector leaves its fragment as it
 * is; the fragments' view models come from ViewModelFactory through the factory.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        SplashFragmentInjector, GuideFragmentInjector, FragmentInjector,
        WebViewInjector, SubscriptionListener, Injectable,
        app.home.ui.Reloadable, app.home.ui.ActionCallback, ClosableCallback, Dismissable,
        app.home.ui.RefreshCallback, ActionCallback2, RefreshCallback2, DismissCallback,
        Resettable, UpdateListener, app.selvolor.coroutines2.RefreshCallback,
        app.selvolor.coroutines2.ActionCallback, CompletionCallback, TaroPickFragmentComponent,
        QASubmitFragmentComponent,
        app.selvolor.ui.Reloadable, app.selvolor.ui.Refreshable, ServiceDetailActions, Clearable,
        EntityHelper, QuestionnaireEditInjector, MemberFragmentInjector, MyAssetsFragmentInjector,
        AppointmentHost, app.ui.handlers.Refreshable, Callback, DOMRadiusAdjuster, UnitListener {

    /**
     * The owning activity's component, kept so factory lookups can be passed upward. It is not
     * null-checked here, so a null would only surface as a NullPointerException on the first
     * factory lookup, not at construction.
     */
    public final ActivityComponentImpl activityCImpl;

    /**
     * Nothing in this class reads it after the constructor stores it.
     */
    public final Fragment fragment;

    /**
     * Stores both arguments as given, with no checks.
     */
    public FragmentComponentImpl(ActivityComponentImpl activityCImpl, Fragment fragment) {
        this.activityCImpl = activityCImpl;
        this.fragment = fragment;
    }

    /**
     * The lookup is forwarded rather than built here, so a fragment and its activity share one
     * factory source. This is what DefaultViewModelFactories.getFragmentFactory in the fragment
     * bases reaches through the FragmentEntryPoint interface.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    // app.callbacks, app.register, app.web, app.billing.fragments
    @Override public void injectSplashFragment(SplashFragment splashFragment) {}
    /**
     * Like the splash injector, this one takes its concrete fragment type. The rest take a plain
     * Fragment, so a base can pass itself with no cast.
     */
    @Override public void injectGuideFragment(GuideFragment guideFragment) {}
    /**
     * inject2, inject7 and onSubscriptionChanged do nothing, so a base that calls one of them gets
     * its fragment back unchanged.
     */
    @Override public void inject2(Fragment fragment) {}
    @Override public void onSubscriptionChanged(Fragment fragment) {}
    @Override public void inject7(Fragment fragment) {}

    // app.home.ui
    @Override public void reload2(Fragment fragment) {}
    /**
     * Despite their callback names, these bodies are as empty as the injectors above, so a call
     * has no effect on the fragment or on the graph.
     */
    @Override public void onRetry(Fragment fragment) {}
    @Override public void onClose(Fragment fragment) {}
    @Override public void onDismiss2(Fragment fragment) {}
    @Override public void onRefresh2(Fragment fragment) {}
    @Override public void onAction2(Fragment fragment) {}
    @Override public void onDone(Fragment fragment) {}
    @Override public void onDismiss(Fragment fragment) {}

    // app.selvolor.coroutines2
    @Override public void onReset(Fragment fragment) {}
    /**
     * These bodies are just as empty. The two inject*Fragment methods below also take a plain
     * Fragment, not the fragment type they name.
     */
    @Override public void onUpdate(Fragment fragment) {}
    @Override public void onRefresh(Fragment fragment) {}
    @Override public void onAction(Fragment fragment) {}
    @Override public void onComplete(Fragment fragment) {}
    @Override public void injectTaroPickFragment(Fragment fragment) {}
    @Override public void injectQASubmitFragment(Fragment fragment) {}

    // app.selvolor.ui
    @Override public void reload(Fragment fragment) {}
    /**
     * refresh2, open, clear and load also return at once.
     */
    @Override public void refresh2(Fragment fragment) {}
    @Override public void open(Fragment fragment) {}
    @Override public void clear(Fragment fragment) {}
    @Override public void load(Fragment fragment) {}

    // app.ui.handlers
    @Override public void refresh5(Fragment fragment) {}
    /**
     * onAction3 and refresh, like refresh5, leave the fragment untouched.
     */
    @Override public void onAction3(Fragment fragment) {}
    @Override public void refresh(Fragment fragment) {}

    // inject(Fragment) serves WebViewInjector, QuestionnaireEditInjector, MemberFragmentInjector,
    // MyAssetsFragmentInjector, app.ui.handlers.Refreshable and UnitListener.
    @Override public void inject(Fragment fragment) {}
}
