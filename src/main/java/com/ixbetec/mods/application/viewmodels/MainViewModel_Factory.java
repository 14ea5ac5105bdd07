/*
 * get() asks the provider for a Repository at call time, so that provider's scope decides whether
 * view models share one Repository. newInstance serves callers that already hold one, and create()
 * only wraps the provider.
 */
package com.ixbetec.mods.application.viewmodels;

import com.ixbetec.mods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MainViewModel on every get(); nothing is cached.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MainViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  public static MainViewModel newInstance(Repository repository) {
    return new MainViewModel(repository);
  }
}
