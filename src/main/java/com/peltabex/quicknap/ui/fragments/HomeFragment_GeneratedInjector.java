/*
 * Declares the one call that injects dependencies into a HomeFragment.
 */
package com.peltabex.quicknap.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
