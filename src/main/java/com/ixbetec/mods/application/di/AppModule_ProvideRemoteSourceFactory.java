/*
 * Supplies a RemoteDataSource to Dagger by taking an Api from its provider on each get call and
 * passing it to AppModule.INSTANCE.provideRemoteSource. A Dagger not-null check wraps the module
 * result, so a null return throws during injection.
 */
package com.ixbetec.mods.application.di;

import com.ixbetec.mods.core.remote.RemoteDataSource;
import com.ixbetec.mods.core.remote.service.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<Api> apiProvider;

  public AppModule_ProvideRemoteSourceFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteSource(apiProvider.get());
  }

  public static AppModule_ProvideRemoteSourceFactory create(Provider<Api> apiProvider) {
    return new AppModule_ProvideRemoteSourceFactory(apiProvider);
  }

  /**
   * Static entry point that lets callers build the data source without a provider.
   */
  public static RemoteDataSource provideRemoteSource(Api api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteSource(api));
  }
}
