/*
 * Supplies a Repository to Dagger by pulling a RemoteDataSource and a LocalDataSource from their
 * providers and passing both to RepositoryModule.INSTANCE.provideRepository. The factory holds
 * only the two providers and stores no Repository, so each get call asks both providers again and
 * calls the module method again. The static create and provideRepository methods build the factory
 * and call the module directly.
 */
package com.ixbetec.mods.application.di;

import com.ixbetec.mods.core.local.LocalDataSource;
import com.ixbetec.mods.core.remote.RemoteDataSource;
import com.ixbetec.mods.domain.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Gets the remote source first, then the local one, matching the parameter order of
   * provideRepository.
   */
  @Override
  public Repository get() {
    return provideRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * A null return from the module method makes the not-null check throw instead of handing null to
   * the injected class.
   */
  public static Repository provideRepository(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteDataSource, localDataSource));
  }
}
