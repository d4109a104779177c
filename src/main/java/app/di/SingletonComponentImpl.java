/*
 * Holds the application-wide object graph and hands out its pieces through Providers. The
 * constructor wraps one SwitchingProvider per binding in DoubleCheck, so nothing is built until
 * its first get, and every later get returns that same instance. SwitchingProvider.get is where
 * construction happens. It reads the application context from contextModule, and for most
 * repositories it asks the ApiClient, itself built with the DataStore, for a service interface.
 * The retained-component builder returned here creates ActivityRetainedComponentImpl with this
 * component as its parent.
 */
package app.di;

import android.content.Context;

import api.ArticleApi;
import api.BillingApi;
import api.ConsultApi;
import api.HomeApi;
import api.PsychologicalApi;
import api.QaApi;
import api.SystemApi;
import api.UserApi;

import com.miralio.project.selvolor.App;
import com.miralio.project.selvolor.data.DataStore;
import com.miralio.project.selvolor.data.StorageRepository;
import com.miralio.project.selvolor.data.remote.ApiClient;
import com.miralio.project.selvolor.data.repository.AccountRepository;
import com.miralio.project.selvolor.data.repository.ArticleRepository;
import com.miralio.project.selvolor.data.repository.BillingRepository;
import com.miralio.project.selvolor.data.repository.ConsultHolder;
import com.miralio.project.selvolor.data.repository.HomeRepository;
import com.miralio.project.selvolor.data.repository.PsychologicalRepository;
import com.miralio.project.selvolor.data.repository.QARepository;
import com.miralio.project.selvolor.data.repository.SystemRepository;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import errors.ErrorHandler;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The singleton graph: one instance of each repository, the DataStore, the ErrorHandler, the
 * storage repository and the Retrofit client for the application's lifetime. Each is built on its
 * first get.
 */
public final class SingletonComponentImpl implements ApplicationComponent {

    /**
     * The application context the graph is built on.
     */
    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            // A null context fails here with a NullPointerException, before any provider can read
            // it.
            this.context = Preconditions.checkNotNull(context);
        }
    }

    public final ContextModule contextModule;

    /**
     * Each Provider field is the DoubleCheck wrapper, not the bare SwitchingProvider, so get()
     * returns one shared instance instead of building a new object each time.
     */
    public final Provider<DataStore> dataStore;

    public final Provider<ErrorHandler> errorHandler;

    /**
     * Built with the DataStore's singleton, so the first apiClient.get() also creates the
     * DataStore if it does not exist yet.
     */
    public final Provider<ApiClient> apiClient;

    public final Provider<SystemRepository> systemRepository;

    public final Provider<AccountRepository> accountRepository;

    public final Provider<ArticleRepository> articleRepository;

    public final Provider<BillingRepository> billingRepository;

    public final Provider<HomeRepository> homeRepository;

    public final Provider<ConsultHolder> consultHolder;

    public final Provider<PsychologicalRepository> psychologicalRepository;

    public final Provider<QARepository> qARepository;

    public final Provider<StorageRepository> storageRepository;

    /**
     * The application-wide scope for work that outlives any screen (the billing client's).
     */
    public final Provider<CoroutineScope> applicationScope;

    /**
     * Only wraps providers and builds no object, so the order of these lines does not matter.
     * Dependency order is settled by get calls at run time: systemRepository.get() calls
     * apiClient.get(), which calls dataStore.get().
     */
    public SingletonComponentImpl(ContextModule contextModule) {
        this.contextModule = contextModule;
        // Each id must match its case in SwitchingProvider.get. Because the cast to T is
        // unchecked, a mismatch would hand out the wrong type and fail only where the result is
        // used.
        this.dataStore = DoubleCheck.provider(new SwitchingProvider<DataStore>(this, 0));
        this.errorHandler = DoubleCheck.provider(new SwitchingProvider<ErrorHandler>(this, 1));
        this.apiClient = DoubleCheck.provider(new SwitchingProvider<ApiClient>(this, 2));
        this.systemRepository = DoubleCheck.provider(new SwitchingProvider<SystemRepository>(this, 3));
        this.accountRepository = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(this, 4));
        this.articleRepository = DoubleCheck.provider(new SwitchingProvider<ArticleRepository>(this, 5));
        this.billingRepository = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(this, 6));
        this.homeRepository = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(this, 7));
        this.consultHolder = DoubleCheck.provider(new SwitchingProvider<ConsultHolder>(this, 8));
        this.psychologicalRepository = DoubleCheck.provider(new SwitchingProvider<PsychologicalRepository>(this, 9));
        this.qARepository = DoubleCheck.provider(new SwitchingProvider<QARepository>(this, 10));
        this.storageRepository = DoubleCheck.provider(new SwitchingProvider<StorageRepository>(this, 11));
        this.applicationScope = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this, 12));
    }

    /**
     * Nothing is injected into the App instance.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * No flag is set, so Hilt fragments keep the fix: getContext is null once detached.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The SavedStateHandleHolder passed in is dropped; build creates the retained component
        // from this component alone.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
            }
        };
    }

    /**
     * Asks the shared ApiClient for the given service interface. Each repository calls this once,
     * since its DoubleCheck keeps the repository that holds the result.
     */
    private <T> T service(Class<T> service) {
        return apiClient.get().create(service);
    }

    /**
     * Builds one binding of the graph; the id picks which. The DoubleCheck around each keeps the
     * result.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
        private final SingletonComponentImpl singletonCImpl;

        private final int id;

        SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            SingletonComponentImpl c = singletonCImpl;
            Context context = c.contextModule.context;
            switch (id) {
                case 0:
                    return (T) new DataStore(context);
                case 1:
                    return (T) new ErrorHandler(context);
                case 2:
                    // Goes through the dataStore provider, so the client shares the singleton
                    // DataStore rather than a fresh one.
                    return (T) new ApiClient(context, c.dataStore.get());
                case 3:
                    // SystemRepository is the only repository here that also receives the context.
                    return (T) new SystemRepository(context, c.service(SystemApi.class));
                case 4:
                    return (T) new AccountRepository(c.service(UserApi.class));
                case 5:
                    return (T) new ArticleRepository(c.service(ArticleApi.class));
                case 6:
                    return (T) new BillingRepository(c.service(BillingApi.class));
                case 7:
                    return (T) new HomeRepository(c.service(HomeApi.class));
                case 8:
                    return (T) new ConsultHolder(c.service(ConsultApi.class));
                case 9:
                    return (T) new PsychologicalRepository(c.service(PsychologicalApi.class));
                case 10:
                    return (T) new QARepository(c.service(QaApi.class));
                case 11:
                    // Needs neither the context nor the client.
                    return (T) new StorageRepository();
                case 12:
                    // A SupervisorJob keeps one child's failure from cancelling the scope and its
                    // other children, and work runs on the Default dispatcher. Nothing here
                    // cancels the scope, so it lasts as long as this component.
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                default:
                    // Reached only for an id outside 0 to 12, which the constructor never passes.
                    throw new AssertionError(id);
            }
        }
    }
}
