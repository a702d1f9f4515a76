/*
 * Supplies MusicDatabase values from ServiceModule.INSTANCE.providesMusicDatabase with a null
 * check. It needs no inputs, so one shared factory instance serves all callers.
 */
package com.peltabex.quicknap.di;

import com.peltabex.quicknap.data.remote.MusicDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesMusicDatabaseFactory implements Factory<MusicDatabase> {
  @Override
  public MusicDatabase get() {
    // Nothing is stored, so each get() calls the module method again.
    return providesMusicDatabase();
  }

  public static ServiceModule_ProvidesMusicDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicDatabase providesMusicDatabase() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providesMusicDatabase());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvidesMusicDatabaseFactory INSTANCE = new ServiceModule_ProvidesMusicDatabaseFactory();
  }
}
