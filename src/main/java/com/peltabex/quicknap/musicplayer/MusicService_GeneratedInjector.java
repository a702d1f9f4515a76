/*
 * Declares the one call that injects dependencies into a MusicService.
 */
package com.peltabex.quicknap.musicplayer;

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService service);
}
