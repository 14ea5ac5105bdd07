package com.ixbetec.mods.core.local;

import com.ixbetec.mods.core.local.dao.ModDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LocalDataSource around a ModDao on every get(); the DAO is resolved only then.
 */
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<ModDao> mapDaoProvider;

  public LocalDataSource_Factory(Provider<ModDao> mapDaoProvider) {
    this.mapDaoProvider = mapDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(mapDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<ModDao> mapDaoProvider) {
    return new LocalDataSource_Factory(mapDaoProvider);
  }

  public static LocalDataSource newInstance(ModDao mapDao) {
    return new LocalDataSource(mapDao);
  }
}
