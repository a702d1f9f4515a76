package com.peltabex.quicknap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import androidx.media.MediaBrowserServiceCompat;
import com.peltabex.quicknap.musicplayer.MusicService;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import soundserver.SoundServer;

/** What Android and the network give the app in a run: the stand-in sound server and the bound media service. */
final class AppHost {
  private AppHost() {}

  static HttpServer startSoundServer() throws IOException {
    return SoundServer.start(SoundServer.DEFAULT_PORT);
  }

  /** Creates the media service and lets a MediaBrowser's bindService reach it, as Android does. */
  static MusicService bindMusicService() {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName name = new ComponentName(app, MusicService.class);
    Intent intent = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(name);
    MusicService service = Robolectric.buildService(MusicService.class, intent).create().get();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
    return service;
  }

  /** Runs the main looper, and gives the player's and the network's threads time, until the condition holds. */
  static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(10);
    }
    assertTrue(what, condition.getAsBoolean());
  }
}
