/*
 * Declares one method that injects dependencies into a given MainFragment.
 */
package com.ixbetec.mods.application.ui.fragments;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
