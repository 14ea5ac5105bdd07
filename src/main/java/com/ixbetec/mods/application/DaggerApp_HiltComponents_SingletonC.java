/*
 * Wires the app's dependency graph by hand-built providers. SingletonCImpl creates the web
 * service, the remote source, the database, the local source and the repository once each, and
 * every lower component keeps references up the chain to reach them. Hilt's runtime asks the
 * singleton for a retained builder, the retained component for an activity builder, and the
 * activity component for fragment and view-model builders; each builder needs its seed object
 * before build. View models come from a factory that pairs the three view-model keys with a fresh
 * ViewModelCBuilder. The inject methods do nothing, so App, MainActivity and the fragments receive
 * no fields from this graph.
 */
package com.ixbetec.mods.application;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixbetec.mods.application.activity.MainActivity;
import com.ixbetec.mods.application.activity.MainActivity_GeneratedInjector;
import com.ixbetec.mods.application.di.AppModule_ProvideDataBaseFactory;
import com.ixbetec.mods.application.di.AppModule_ProvideLocalSourceFactory;
import com.ixbetec.mods.application.di.AppModule_ProvideRemoteSourceFactory;
import com.ixbetec.mods.application.di.AppModule_ProvideWebServiceFactory;
import com.ixbetec.mods.application.di.RepositoryModule_ProvideRepositoryFactory;
import com.ixbetec.mods.application.ui.fragments.DetailsFragment;
import com.ixbetec.mods.application.ui.fragments.DetailsFragment_GeneratedInjector;
import com.ixbetec.mods.application.ui.fragments.MainFragment;
import com.ixbetec.mods.application.ui.fragments.MainFragment_GeneratedInjector;
import com.ixbetec.mods.application.ui.fragments.SplashFragment;
import com.ixbetec.mods.application.ui.fragments.SplashFragment_GeneratedInjector;
import com.ixbetec.mods.application.ui.fragments.TrialFragment;
import com.ixbetec.mods.application.ui.fragments.TrialFragment_GeneratedInjector;
import com.ixbetec.mods.application.viewmodels.DetailsViewModel;
import com.ixbetec.mods.application.viewmodels.DetailsViewModel_Factory;
import com.ixbetec.mods.application.viewmodels.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixbetec.mods.application.viewmodels.MainViewModel;
import com.ixbetec.mods.application.viewmodels.MainViewModel_Factory;
import com.ixbetec.mods.application.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixbetec.mods.application.viewmodels.TrialViewModel;
import com.ixbetec.mods.application.viewmodels.TrialViewModel_Factory;
import com.ixbetec.mods.application.viewmodels.TrialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixbetec.mods.core.local.LocalDataSource;
import com.ixbetec.mods.core.local.db.AppDatabase;
import com.ixbetec.mods.core.remote.RemoteDataSource;
import com.ixbetec.mods.core.remote.service.Api;
import com.ixbetec.mods.domain.Repository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's Hilt component tree: SingletonC > ActivityRetainedC > ActivityC > FragmentC, and
 * ViewModelC under ActivityRetainedC. Each Impl implements the entry points hilt-android's runtime
 * casts it to; no service or view components are built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Never instantiated; the graph is reached only through builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Hilt_App's component supplier calls this, passing an ApplicationContextModule wrapping the
  // application.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds the application context module, the only seed the singleton graph takes.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument is rejected at once, so build() sees either a real module or an unset
      // field.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonComponent build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // A new instance comes from SingletonCImpl.retainedComponentBuilder for each retained scope. It
  // carries the singleton so the retained component can reach app-wide providers.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Building without a SavedStateHandleHolder throws, so the runtime must supply the holder
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Carries both ancestors, so that the activity component can pass them on to the fragment and
  // view-model builders it creates.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws unless activity(...) was called with a non-null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder. It keeps all three ancestors so the
  // fragment component can delegate upward, for example to the activity's view-model factory.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Seeds one view-model component with the SavedStateHandle and lifecycle of the view model being
  // created. The singleton reference is what gives it the repository.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both seeds are mandatory, and a missing one throws before ViewModelCImpl builds its
      // providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // One component per fragment instance. It implements all four fragment injectors, so the runtime
  // can cast it to whichever injector the asking fragment needs.
  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      SplashFragment_GeneratedInjector, MainFragment_GeneratedInjector,
      DetailsFragment_GeneratedInjector, TrialFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectDetailsFragment(DetailsFragment detailsFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectTrialFragment(TrialFragment trialFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory construction, so they see the same three view-model
      // keys as the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // One component per activity instance. It answers the runtime's requests for view-model keys,
  // view-model builders and fragment builders.
  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self reference, so fragmentComponentBuilder can hand this component on in the same form as
     * the other ancestors.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Nothing is cached here: each call builds a new factory, with a freshly built key set and a
      // new ViewModelCBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Three keys, one per view model. This set lists the view-model classes the Hilt factory
      // builds itself, and others fall to the default factory.
      return SetBuilder.<String>newSetBuilder(3).add(DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each request, so every view model created gets its own ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Lives for one view-model creation. It holds providers for all three view models, and each of
  // them draws the repository from the singleton.
  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<TrialViewModel> trialViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unscoped: each get() builds a new view model; ViewModelProvider keeps the one per owner.
      this.detailsViewModelProvider = DetailsViewModel_Factory.create(singletonCImpl.provideRepositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(singletonCImpl.provideRepositoryProvider);
      this.trialViewModelProvider = TrialViewModel_Factory.create(singletonCImpl.provideRepositoryProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, which HiltViewModelFactory matches against the
      // requested class. The raw Provider cast widens each typed provider to Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3).put("com.ixbetec.mods.application.viewmodels.DetailsViewModel", ((Provider) detailsViewModelProvider)).put("com.ixbetec.mods.application.viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.ixbetec.mods.application.viewmodels.TrialViewModel", ((Provider) trialViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty, since no view model here is created with assisted injection.
      return Collections.<String, Object>emptyMap();
    }
  }

  // Retained scope that sits between the singleton and the activity components. It owns one
  // ActivityRetainedLifecycle and creates the builders for activity components.
  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self reference, passed to every ActivityCBuilder it creates.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // One RetainedLifecycleImpl per retained component; the runtime dispatches it on clear.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // DoubleCheck makes every call within this component return the same lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Root of the graph. Its five providers are the app-wide instances, and every other component
  // reads them through its singletonCImpl field.
  private static final class SingletonCImpl implements SingletonComponent, GeneratedComponent,
      App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl = this;

    private Provider<Api> provideWebServiceProvider;

    private Provider<RemoteDataSource> provideRemoteSourceProvider;

    private Provider<AppDatabase> provideDataBaseProvider;

    private Provider<LocalDataSource> provideLocalSourceProvider;

    private Provider<Repository> provideRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {

      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Order matters. Each factory captures the provider fields it is given at creation, so a
      // provider must be assigned before any provider built from it: web service before remote
      // source, database before local source, and both sources before the repository.
      this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create());
      this.provideRemoteSourceProvider = DoubleCheck.provider(AppModule_ProvideRemoteSourceFactory.create(provideWebServiceProvider));
      // The database factory takes the application Context from the context module passed to
      // build().
      this.provideDataBaseProvider = DoubleCheck.provider(AppModule_ProvideDataBaseFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam)));
      this.provideLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideLocalSourceFactory.create(provideDataBaseProvider));
      // DoubleCheck makes the repository one instance, and every view-model provider in every
      // ViewModelCImpl reads this same field.
      this.provideRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(provideRemoteSourceProvider, provideLocalSourceProvider));
    }

    @Override
    public void injectApp(App app) {
    }

    /**
     * No binding adds to this set, so the runtime keeps its default setting for the fragment
     * context fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new retained builder bound to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }
  }
}
