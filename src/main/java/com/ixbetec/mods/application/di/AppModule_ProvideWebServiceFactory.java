/*
 * Supplies the Api web service to Dagger by calling AppModule.INSTANCE.provideWebService on every
 * get, with a not-null check on the result.
 */
package com.ixbetec.mods.application.di;

import com.ixbetec.mods.core.remote.service.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebServiceFactory implements Factory<Api> {
  @Override
  public Api get() {
    return provideWebService();
  }

  /**
   * The factory has no dependencies, so one shared instance is returned, created lazily by the
   * holder class on first use.
   */
  public static AppModule_ProvideWebServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Api provideWebService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideWebServiceFactory INSTANCE = new AppModule_ProvideWebServiceFactory();
  }
}
