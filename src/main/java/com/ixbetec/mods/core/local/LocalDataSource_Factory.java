/*
 * Builds a new LocalDataSource around the ModDao that its provider returns, once for each get
 * call. The static create and newInstance methods let callers build the factory, or the data
 * source, without going through the constructor.
 */
package com.ixbetec.mods.core.local;

import com.ixbetec.mods.core.local.dao.ModDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<ModDao> modDaoProvider;

  public LocalDataSource_Factory(Provider<ModDao> modDaoProvider) {
    this.modDaoProvider = modDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(modDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<ModDao> modDaoProvider) {
    return new LocalDataSource_Factory(modDaoProvider);
  }

  public static LocalDataSource newInstance(ModDao modDao) {
    return new LocalDataSource(modDao);
  }
}
