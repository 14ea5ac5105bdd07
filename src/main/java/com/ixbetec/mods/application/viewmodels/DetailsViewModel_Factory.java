/*
 * get() asks the provider for a Repository at call time, so that provider's scope decides whether
 * view models share one Repository. newInstance serves callers that already hold a Repository, and
 * create() only wraps the provider.
 */
package com.ixbetec.mods.application.viewmodels;

import com.ixbetec.mods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DetailsViewModel on every get(); nothing is cached.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public DetailsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DetailsViewModel_Factory(repositoryProvider);
  }

  public static DetailsViewModel newInstance(Repository repository) {
    return new DetailsViewModel(repository);
  }
}
