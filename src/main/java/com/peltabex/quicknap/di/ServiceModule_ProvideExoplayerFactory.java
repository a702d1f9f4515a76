/*
 * Builds a SimpleExoPlayer by asking ServiceModule.INSTANCE.provideExoplayer for one, given a
 * Context and AudioAttributes drawn from the two providers. get() fetches both dependencies afresh
 * on each call, and nothing is cached here.
 */
package com.peltabex.quicknap.di;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideExoplayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public ServiceModule_ProvideExoplayerFactory(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // The context provider is read before the audio attributes provider, in argument order.
    return provideExoplayer(contextProvider.get(), audioAttributesProvider.get());
  }

  public static ServiceModule_ProvideExoplayerFactory create(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ServiceModule_ProvideExoplayerFactory(contextProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer provideExoplayer(Context context, AudioAttributes audioAttributes) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideExoplayer(context, audioAttributes));
  }
}
