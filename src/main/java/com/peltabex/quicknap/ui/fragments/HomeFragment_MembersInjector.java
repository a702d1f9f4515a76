/*
 * Fills HomeFragment's songAdapter field with a NoiseAdapter taken from a provider. The fragment
 * instance must already exist, since injection writes into it rather than constructing it.
 */
package com.peltabex.quicknap.ui.fragments;

import com.peltabex.quicknap.ui.adapters.NoiseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<NoiseAdapter> songAdapterProvider;

  public HomeFragment_MembersInjector(Provider<NoiseAdapter> songAdapterProvider) {
    this.songAdapterProvider = songAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<NoiseAdapter> songAdapterProvider) {
    return new HomeFragment_MembersInjector(songAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectSongAdapter(instance, songAdapterProvider.get());
  }

  public static void injectSongAdapter(HomeFragment instance, NoiseAdapter songAdapter) {
    // This is a direct field write, so songAdapter must not be private; injecting twice replaces
    // the earlier adapter.
    instance.songAdapter = songAdapter;
  }
}
