package com.ixbetec.mods.application;

/**
 * Lets the Hilt component populate App's injected members.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
