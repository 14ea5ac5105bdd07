/*
 * Supplies a LocalDataSource to Dagger by taking an AppDatabase from the injected provider on each
 * get call and handing it to AppModule.INSTANCE.provideLocalSource. The result passes a Dagger
 * not-null check, so a module method that returns null fails at injection time with an exception.
 */
package com.ixbetec.mods.application.di;

import com.ixbetec.mods.core.local.LocalDataSource;
import com.ixbetec.mods.core.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalSourceFactory implements Factory<LocalDataSource> {
  private final Provider<AppDatabase> dataBaseProvider;

  public AppModule_ProvideLocalSourceFactory(Provider<AppDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public LocalDataSource get() {
    // Asks the provider for the database on every call, so no instance is cached in this factory.
    return provideLocalSource(dataBaseProvider.get());
  }

  public static AppModule_ProvideLocalSourceFactory create(
      Provider<AppDatabase> dataBaseProvider) {
    return new AppModule_ProvideLocalSourceFactory(dataBaseProvider);
  }

  public static LocalDataSource provideLocalSource(AppDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalSource(dataBase));
  }
}
