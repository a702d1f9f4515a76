/*
 * Dagger factory that builds a MusicViewModel from a MusicServiceConnection supplied through a
 * Provider.
 */
package com.peltabex.quicknap.ui.viewmodels;

import com.peltabex.quicknap.musicplayer.MusicServiceConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  public MusicViewModel_Factory(
      Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
  }

  @Override
  public MusicViewModel get() {
    // Fetches a connection on every call, so each get() returns a new MusicViewModel; whether
    // connections are shared depends on the provider.
    return newInstance(musicServiceConnectionProvider.get());
  }

  public static MusicViewModel_Factory create(
      Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    return new MusicViewModel_Factory(musicServiceConnectionProvider);
  }

  /**
   * Constructs directly without a Provider, for callers that already hold a connection.
   */
  public static MusicViewModel newInstance(MusicServiceConnection musicServiceConnection) {
    return new MusicViewModel(musicServiceConnection);
  }
}
