/*
 * Declares one method that injects dependencies into a given TrialFragment.
 */
package com.ixbetec.mods.application.ui.fragments;

public interface TrialFragment_GeneratedInjector {
  void injectTrialFragment(TrialFragment trialFragment);
}
