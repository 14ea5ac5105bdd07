package com.ixbetec.mods.application.activity;

/**
 * Lets the Hilt component populate MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
