/*
 * Supplies SwipeNoiseAdapter values by calling AppModule.INSTANCE.provideSwipeSongAdapter and
 * rejecting a null result. The factory holds no state, so one shared instance is handed out
 * through a lazily initialised holder.
 */
package com.peltabex.quicknap.di;

import com.peltabex.quicknap.ui.adapters.SwipeNoiseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSwipeSongAdapterFactory implements Factory<SwipeNoiseAdapter> {
  @Override
  public SwipeNoiseAdapter get() {
    return provideSwipeSongAdapter();
  }

  public static AppModule_ProvideSwipeSongAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwipeNoiseAdapter provideSwipeSongAdapter() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSwipeSongAdapter());
  }

  /**
   * The holder class is initialised on the first create() call, so class loading builds the shared
   * instance once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideSwipeSongAdapterFactory INSTANCE = new AppModule_ProvideSwipeSongAdapterFactory();
  }
}
