/*
 * Registers MusicViewModel with Dagger: BindsModule binds it into a String-keyed map of ViewModel
 * bindings, and KeyModule contributes the same key string into a set.
 */
package com.peltabex.quicknap.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicViewModel_HiltModules {
  private MusicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.peltabex.quicknap.ui.viewmodels.MusicViewModel")
    public abstract ViewModel binds(MusicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set entry and map entry will not
      // correspond.
      return "com.peltabex.quicknap.ui.viewmodels.MusicViewModel";
    }
  }
}
