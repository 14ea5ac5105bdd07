/*
 * Declares one method that injects dependencies into a given SplashFragment.
 */
package com.ixbetec.mods.application.ui.fragments;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
