/*
 * Registers MainViewModel with Dagger in two halves: BindsModule adds it to a String-keyed map of
 * ViewModel bindings, and KeyModule contributes the matching key to a set of strings.
 */
package com.peltabex.quicknap.ui.viewmodels;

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
    @StringKey("com.peltabex.quicknap.ui.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the set and map entries will not correspond.
      return "com.peltabex.quicknap.ui.viewmodels.MainViewModel";
    }
  }
}
