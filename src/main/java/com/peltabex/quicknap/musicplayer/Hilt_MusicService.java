/*
 * Base of MusicService that runs field injection once, from the component of its application.
 */
package com.peltabex.quicknap.musicplayer;

import androidx.media.MediaBrowserServiceCompat;

import com.peltabex.quicknap.di.ApplicationComponent;

/**
 * Written by hand in the shape of Hilt's output (no annotation processor runs): injects MusicService's fields
 * before its onCreate.
 */
public abstract class Hilt_MusicService extends MediaBrowserServiceCompat {
  private boolean injected = false;

  @Override
  public void onCreate() {
    // Runs before MusicService's own onCreate code past its super call, so exoPlayer and
    // musicDatabase are set when that code uses them.
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ApplicationComponent.of(this).injectMusicService((MusicService) this);
    }
  }
}
