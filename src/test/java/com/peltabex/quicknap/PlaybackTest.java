/*
 * Plays a sound from the home list through the real media service and the app's screens, and
 * checks two cases where the catalog fails: a body without sounds, and no server at all. Each test
 * that needs a server starts its own, so the shared teardown stops it only when one was started.
 */
package com.peltabex.quicknap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.peltabex.quicknap.data.entities.Music;
import com.peltabex.quicknap.data.remote.MusicDatabase;
import com.peltabex.quicknap.musicplayer.MusicService;
import com.peltabex.quicknap.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import soundserver.SoundServer;

/** Playing a sound of the home list through the media service, and a catalog that does not come. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
  private HttpServer server;

  @After
  public void stopServer() {
    if (server != null) {
      server.stop(0);
    }
  }

  @Test
  public void tappingASoundPlaysItAndOpensTheSongScreenAndTappingItAgainPauses() throws Exception {
    server = AppHost.startSoundServer();
    // The service's player is kept so that the test checks what the session actually plays, not
    // only the UI.
    SimpleExoPlayer player = AppHost.bindMusicService().exoPlayer;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The second row of the home list, which the assertions below expect to be media id 2.
    AppHost.homeList(main).getChildAt(1).performClick();
    // Runs the navigation that the click posted before the destination is read.
    shadowOf(Looper.getMainLooper()).idle();
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    assertEquals(R.id.songFragments, host.getNavController().getCurrentDestination().getId());
    assertEquals("2", player.getCurrentMediaItem().mediaId);
    assertTrue(player.getPlayWhenReady());

    // Going back to the home list lets the same row be tapped again; the wait below makes sure the
    // app already sees the sound playing, which the toggle in MainViewModel needs.
    host.getNavController().popBackStack();
    shadowOf(Looper.getMainLooper()).idle();
    AppHost.waitUntil("the app sees it playing", () -> main.findViewById(R.id.rvAllSongs) != null
        && shadowOf(((android.widget.ImageView) main.findViewById(R.id.ivPlayPause)).getDrawable())
            .getCreatedFromResId() == R.drawable.ic_pause);
    // A second tap on the same sound must pause it rather than start it again, which the unchanged
    // media id confirms.
    AppHost.homeList(main).getChildAt(1).performClick();
    AppHost.waitUntil("the sound pauses", () -> !player.getPlayWhenReady());
    assertEquals("2", player.getCurrentMediaItem().mediaId);
  }

  @Test
  public void aBodyThatIsNotACatalogGivesNoSounds() throws Exception {
    // A server on the same loopback port that answers the catalog path with valid JSON holding no
    // sounds.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), SoundServer.DEFAULT_PORT), 0);
    server.createContext("/catalog", exchange -> {
      byte[] body = "{\"error\": \"maintenance\"}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // getAllSongs is a suspend function, so Java calls it through runBlocking, passing the
    // continuation it is given.
    List<Music> sounds = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> new MusicDatabase().getAllSongs(continuation));
    // Such a body gives an empty list rather than an exception.
    assertTrue(sounds.isEmpty());
  }

  @Test
  public void serverDownLeavesTheListEmpty() throws Exception {
    // No server is started, so the catalog request fails.
    AppHost.bindMusicService();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The load is over once the progress bar is gone.
    AppHost.waitUntil("loading ends", () -> main.findViewById(R.id.allSongsProgressBar).getVisibility() == View.GONE);
    assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvAllSongs)).getAdapter().getItemCount());
    // The activity stays open and shows an empty list.
    assertFalse(main.isFinishing());
  }
}
