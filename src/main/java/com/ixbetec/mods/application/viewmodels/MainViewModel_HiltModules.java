/*
 * Registers MainViewModel with Hilt in two nested Dagger modules. BindsModule binds the view model
 * into a ViewModel map under its full class name. KeyModule contributes the same name to a string
 * set. Both modules use one literal, so a name in the set also finds the map entry.
 */
package com.ixbetec.mods.application.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixbetec.mods.application.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixbetec.mods.application.viewmodels.MainViewModel";
    }
  }
}
