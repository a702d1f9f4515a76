/*
 * Sets the glide field of an existing MusicFragments instance to a RequestManager pulled from its
 * provider each time injectMembers runs.
 */
package com.peltabex.quicknap.ui.fragments;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicFragments_MembersInjector implements MembersInjector<MusicFragments> {
  private final Provider<RequestManager> glideProvider;

  public MusicFragments_MembersInjector(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<MusicFragments> create(
      Provider<RequestManager> glideProvider) {
    return new MusicFragments_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(MusicFragments instance) {
    injectGlide(instance, glideProvider.get());
  }

  /**
   * Assigning the field directly requires glide to be visible within this package. The static
   * method also lets callers inject a RequestManager without a provider.
   */
  public static void injectGlide(MusicFragments instance, RequestManager glide) {
    instance.glide = glide;
  }
}
