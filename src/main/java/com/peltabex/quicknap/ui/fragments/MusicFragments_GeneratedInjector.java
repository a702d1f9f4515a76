/*
 * Declares the one call that injects dependencies into a MusicFragments instance.
 */
package com.peltabex.quicknap.ui.fragments;

public interface MusicFragments_GeneratedInjector {
  void injectMusicFragments(MusicFragments musicFragments);
}
