/*
 * Helpers shared by the Robolectric tests. They start the local sound server, bind the media
 * service so that the app's MediaBrowser connections reach it, and poll until a condition holds.
 * Tests wait for network and player results through waitUntil, either directly or through
 * homeList, which calls it.
 */
package com.peltabex.quicknap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.peltabex.quicknap.musicplayer.MusicService;
import com.peltabex.quicknap.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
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

  /** The home list of the main screen, once it shows the four sounds of the stand-in server's catalog. */
  static RecyclerView homeList(MainActivity main) throws InterruptedException {
    RecyclerView list = main.findViewById(R.id.rvAllSongs);
    // Exactly four rows are expected; a catalog of any other size fails once the wait runs out.
    waitUntil("the catalog is listed", () -> list.getChildCount() == 4);
    return list;
  }

  /** Creates the media service and lets a MediaBrowser's bindService reach it, as Android does. */
  static MusicService bindMusicService() {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName name = new ComponentName(app, MusicService.class);
    Intent intent = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(name);
    // create runs the service's onCreate, so its session and player exist before any activity
    // connects.
    MusicService service = Robolectric.buildService(MusicService.class, intent).create().get();
    // Robolectric's shadow application then hands this binder to any bindService call for this
    // intent.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
    return service;
  }

  /**
   * Runs the main looper, and gives the network's and the player's threads time, until the condition holds. The
   * clock stands still meanwhile: Robolectric's audio output takes sound at once, so a playing player would run
   * through its playlist as fast as the clock moves.
   */
  static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
    // At most 1000 rounds of about 10 ms each, so roughly 10 seconds pass before the final
    // assertion fails.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      // Runs what is already due on the main looper; the sleep gives other threads time to post
      // more.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(what, condition.getAsBoolean());
  }
}
