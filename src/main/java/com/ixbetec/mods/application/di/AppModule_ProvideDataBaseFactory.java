/*
 * Builds the AppDatabase for injection: get() resolves a Context from the stored provider at call
 * time and hands it to AppModule.INSTANCE.provideDataBase, while create() only wraps a provider.
 */
package com.ixbetec.mods.application.di;

import android.content.Context;

import com.ixbetec.mods.core.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase from AppModule; the application Context is resolved only when get() runs.
 */
public final class AppModule_ProvideDataBaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static AppModule_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataBaseFactory(contextProvider);
  }

  public static AppDatabase provideDataBase(Context context) {
    // A null from the module method throws NullPointerException here, so the caller sees the
    // failure at creation instead of at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataBase(context));
  }
}
