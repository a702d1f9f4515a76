/*
 * Dagger factory exposing KeyModule's MusicViewModel key string, shared as one lazily created
 * instance since it holds no state.
 */
package com.peltabex.quicknap.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a faulty provides method fails here rather
    // than later.
    return Preconditions.checkNotNullFromProvides(MusicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
