/*
 * Creates a NoiseAdapter around a Glide RequestManager taken from the provider on each get() call.
 */
package com.peltabex.quicknap.ui.adapters;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoiseAdapter_Factory implements Factory<NoiseAdapter> {
  private final Provider<RequestManager> glideProvider;

  public NoiseAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public NoiseAdapter get() {
    return newInstance(glideProvider.get());
  }

  public static NoiseAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new NoiseAdapter_Factory(glideProvider);
  }

  /**
   * The static form lets callers build an adapter from a RequestManager they already hold,
   * bypassing the provider.
   */
  public static NoiseAdapter newInstance(RequestManager glide) {
    return new NoiseAdapter(glide);
  }
}
