/*
 * Supplies the map from view model class to provider that Hilt's view model factory reads to
 * create view models. Construction creates one SwitchingProvider per view model, each tagged with
 * a fixed integer id. getHiltViewModelMap pairs each provider with its class name, and a
 * provider's get switches on its id to call the matching constructor. The dependencies passed to
 * each constructor come from the singleton component's providers.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.miralio.project.selvolor.agora.NewAgoraViewModel;

import com.miralio.project.selvolor.viewmodels.ArticleViewModel;

import com.miralio.project.selvolor.viewmodels.BillingViewModel;

import com.miralio.project.selvolor.viewmodels.ConsultViewModel;

import com.miralio.project.selvolor.viewmodels.HomeViewModel;
import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.viewmodels.MemberViewModel;

import com.miralio.project.selvolor.viewmodels.NotificationViewModel;

import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;

import com.miralio.project.selvolor.viewmodels.QAViewModel;
import com.miralio.project.selvolor.viewmodels.SplashViewModel;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider field per view model. The fields are filled by initialize, which the
 * constructor calls, so they are set before getHiltViewModelMap can run.
 */
public final class ViewModelFactory extends ViewWithFragmentComponentBase {
  /**
   * The id each provider field is given must match the case in SwitchingProvider.get that builds
   * its type. The unchecked cast in get does not check this, so a mismatch only surfaces as a
   * ClassCastException where the result is used.
   */
  public SwitchingProvider<ArticleViewModel> articleViewModelProvider;

  public SwitchingProvider<BillingViewModel> billingViewModelProvider;

  public SwitchingProvider<ConsultViewModel> consultViewModelProvider;

  public SwitchingProvider<HomeViewModel> homeViewModelProvider;

  public SwitchingProvider<MainViewModel> mainViewModelProvider;

  public SwitchingProvider<MemberViewModel> memberViewModelProvider;

  public SwitchingProvider<NewAgoraViewModel> newAgoraViewModelProvider;

  public SwitchingProvider<NotificationViewModel> notificationViewModelProvider;

  public SwitchingProvider<PsychologicalViewModel> psychologicalViewModelProvider;

  public SwitchingProvider<QAViewModel> qAViewModelProvider;

  public SwitchingProvider<SplashViewModel> splashViewModelProvider;

  /**
   * Builds every provider at construction time, but no view model is created until a provider's
   * get is called.
   */
  public ViewModelFactory(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    initialize(singletonCImpl);
  }

  /**
   * Ids 0 to 10 follow the same order as the map entries and are the case labels in
   * SwitchingProvider.get. Adding a view model needs a new field, a new id here, a matching case
   * and a map entry.
   */
  @SuppressWarnings("unchecked")
  private void initialize(SingletonComponentImpl singletonCImpl) {
    this.articleViewModelProvider = new SwitchingProvider<ArticleViewModel>(singletonCImpl, 0);

    this.billingViewModelProvider = new SwitchingProvider<BillingViewModel>(singletonCImpl, 1);

    this.consultViewModelProvider = new SwitchingProvider<ConsultViewModel>(singletonCImpl, 2);

    this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, 3);
    this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, 4);
    this.memberViewModelProvider = new SwitchingProvider<MemberViewModel>(singletonCImpl, 5);

    this.newAgoraViewModelProvider = new SwitchingProvider<NewAgoraViewModel>(singletonCImpl, 6);

    this.notificationViewModelProvider = new SwitchingProvider<NotificationViewModel>(singletonCImpl, 7);

    this.psychologicalViewModelProvider = new SwitchingProvider<PsychologicalViewModel>(singletonCImpl, 8);

    this.qAViewModelProvider = new SwitchingProvider<QAViewModel>(singletonCImpl, 9);
    this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, 10);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size is the number of view models; the map is keyed by class name and resolves
    // each key to its class only when the Hilt factory looks it up.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(11);
    // Each key must equal the view model's fully qualified class name. NewAgoraViewModel sits in a
    // different package from the others, so its key has a different prefix.
    builder.put("com.miralio.project.selvolor.viewmodels.ArticleViewModel", articleViewModelProvider);

    builder.put("com.miralio.project.selvolor.viewmodels.BillingViewModel", billingViewModelProvider);

    builder.put("com.miralio.project.selvolor.viewmodels.ConsultViewModel", consultViewModelProvider);

    builder.put("com.miralio.project.selvolor.viewmodels.HomeViewModel", homeViewModelProvider);
    builder.put("com.miralio.project.selvolor.viewmodels.MainViewModel", mainViewModelProvider);
    builder.put("com.miralio.project.selvolor.viewmodels.MemberViewModel", memberViewModelProvider);
    builder.put("com.miralio.project.selvolor.agora.NewAgoraViewModel", newAgoraViewModelProvider);

    builder.put("com.miralio.project.selvolor.viewmodels.NotificationViewModel", notificationViewModelProvider);

    builder.put("com.miralio.project.selvolor.viewmodels.PsychologicalViewModel", psychologicalViewModelProvider);

    builder.put("com.miralio.project.selvolor.viewmodels.QAViewModel", qAViewModelProvider);
    builder.put("com.miralio.project.selvolor.viewmodels.SplashViewModel", splashViewModelProvider);
    // LazyClassKeyMap lets callers look up providers by Class while the keys stay strings. The
    // result is built from an immutable map.
    return LazyClassKeyMap.of(builder.build());
  }

  /**
   * One provider type serves every view model. The id chosen at construction decides what get
   * builds, and T is only a compile-time label.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each call builds a new view model. Dependencies are fetched from the singleton component's
      // providers at call time, so those must be ready by the first get.
      switch (id) {
        case 0: // com.miralio.project.selvolor.viewmodels.ArticleViewModel 
        return (T) new ArticleViewModel(singletonCImpl.articleRepository.get(), singletonCImpl.errorHandler.get());

        case 1: // com.miralio.project.selvolor.viewmodels.BillingViewModel 
        return (T) new BillingViewModel(singletonCImpl.billingRepository.get(), singletonCImpl.errorHandler.get());

        case 2: // com.miralio.project.selvolor.viewmodels.ConsultViewModel 
        return (T) new ConsultViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.homeRepository.get(), singletonCImpl.consultHolder.get(), singletonCImpl.dataStore.get(), singletonCImpl.errorHandler.get());

        case 3: // com.miralio.project.selvolor.viewmodels.HomeViewModel 
        return (T) new HomeViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.homeRepository.get(), singletonCImpl.psychologicalRepository.get(), singletonCImpl.accountRepository.get(), singletonCImpl.dataStore.get(), singletonCImpl.errorHandler.get());

        case 4: // com.miralio.project.selvolor.viewmodels.MainViewModel 
        return (T) new MainViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.accountRepository.get(), singletonCImpl.dataStore.get(), singletonCImpl.errorHandler.get());

        case 5: // com.miralio.project.selvolor.viewmodels.MemberViewModel 
        return (T) new MemberViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.accountRepository.get(), singletonCImpl.consultHolder.get(), singletonCImpl.dataStore.get(), singletonCImpl.errorHandler.get());

        case 6: { // com.miralio.project.selvolor.agora.NewAgoraViewModel 
        // This case needs the Application rather than a plain Context, so it unwraps the stored
        // context. checkNotNullFromProvides throws if that yields null, instead of passing null
        // into the constructor.
        Application application = Contexts.getApplication(singletonCImpl.contextModule.context);
        Preconditions.checkNotNullFromProvides(application);
        return (T) new NewAgoraViewModel(application, singletonCImpl.systemRepository.get(), singletonCImpl.consultHolder.get(), singletonCImpl.dataStore.get(), singletonCImpl.errorHandler.get());
        }

        case 7: // com.miralio.project.selvolor.viewmodels.NotificationViewModel 
        return (T) new NotificationViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.accountRepository.get(), singletonCImpl.dataStore.get());

        case 8: // com.miralio.project.selvolor.viewmodels.PsychologicalViewModel 
        return (T) new PsychologicalViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.dataStore.get(), singletonCImpl.psychologicalRepository.get());

        case 9: // com.miralio.project.selvolor.viewmodels.QAViewModel 
        return (T) new QAViewModel(singletonCImpl.systemRepository.get(), singletonCImpl.qARepository.get(), singletonCImpl.dataStore.get(), singletonCImpl.storageRepository.get(), singletonCImpl.errorHandler.get());

        case 10: { // com.miralio.project.selvolor.viewmodels.SplashViewModel 
        // Here the stored context is passed as it is, after the same null check.
        Context context = singletonCImpl.contextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return (T) new SplashViewModel(context, singletonCImpl.dataStore.get(), singletonCImpl.accountRepository.get(), singletonCImpl.systemRepository.get(), singletonCImpl.errorHandler.get());
        }

        // An id with no case, for example 11, fails here instead of returning null.
        default: throw new AssertionError(id);
      }
    }
  }
}
