/*
 * Declares one method that injects dependencies into a given DetailsFragment.
 */
package com.ixbetec.mods.application.ui.fragments;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
