/*
 * Builds a new TrialViewModel on every get call, passing it the Repository currently returned by
 * the injected provider. The static newInstance lets callers construct the view model directly
 * from a Repository they already hold.
 */
package com.ixbetec.mods.application.viewmodels;

import com.ixbetec.mods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialViewModel_Factory implements Factory<TrialViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrialViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrialViewModel get() {
    // No instance is cached here, so calling get twice yields two separate view models.
    return newInstance(repositoryProvider.get());
  }

  public static TrialViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrialViewModel_Factory(repositoryProvider);
  }

  public static TrialViewModel newInstance(Repository repository) {
    return new TrialViewModel(repository);
  }
}
