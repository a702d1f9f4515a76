/*
 * Checks the song screen and the bottom bar after the first catalog sound is tapped. The setup
 * starts the server and the service, opens the main screen, taps the first home row and waits
 * until the song screen shows that sound's title and the pause icon. Every test therefore starts
 * with that sound playing and the screen in step with it. The tests then use the buttons, the seek
 * bar and the bottom ViewPager2, checking both the service's player and what the views show after
 * the round trip through the session.
 */
package com.peltabex.quicknap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.peltabex.quicknap.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The song screen and the bottom bar, after the first sound of the catalog was tapped. */
@RunWith(RobolectricTestRunner.class)
public class SongScreenTest {
  private HttpServer server;
  private SimpleExoPlayer player;
  private MainActivity main;
  private View song;

  @Before
  public void tapTheFirstSound() throws Exception {
    server = AppHost.startSoundServer();
    player = AppHost.bindMusicService().exoPlayer;
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppHost.homeList(main).getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    // The primary navigation fragment is the song screen the click opened; its view is kept for
    // all later lookups.
    song = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    AppHost.waitUntil("the song screen shows the playing sound", () -> "Gentle Rain".equals(text(R.id.tvSongName))
        && icon(song.findViewById(R.id.ivPlayPauseDetail)) == R.drawable.ic_pause);
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void songScreenButtonsPauseAndSkip() throws Exception {
    // The tap goes through playOrToggleSound, which finds the same id current and playing, so the
    // sound pauses.
    song.findViewById(R.id.ivPlayPauseDetail).performClick();
    AppHost.waitUntil("the sound pauses", () -> !player.getPlayWhenReady()
        && icon(song.findViewById(R.id.ivPlayPauseDetail)) == R.drawable.ic_play);

    song.findViewById(R.id.ivSkip).performClick();
    AppHost.waitUntil("the next sound is on", () -> "Ocean Waves".equals(text(R.id.tvSongName)));
    // Skipping moves from media id 1 to 2 and then back, following the catalog order.
    assertEquals("2", player.getCurrentMediaItem().mediaId);
    song.findViewById(R.id.ivSkipPrevious).performClick();
    AppHost.waitUntil("the previous sound is back", () -> "Gentle Rain".equals(text(R.id.tvSongName)));
    assertEquals("1", player.getCurrentMediaItem().mediaId);
  }

  @Test
  public void seekBarShowsTheDurationAndSeeks() throws Exception {
    SeekBar seekBar = song.findViewById(R.id.seekBar);
    // The sound lasts 1,800,000 ms, which the fragment shows as 30 minutes and 0 seconds.
    AppHost.waitUntil("the duration is known", () -> "30:00".equals(text(R.id.tvSongDuration)));
    assertEquals(1_800_000, seekBar.getMax());

    // The listener is called by hand because setProgress alone does not start or end a drag.
    SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
    // Starting a drag stops the polled position from moving the thumb, so the progress set next
    // stays until the drag ends.
    listener.onStartTrackingTouch(seekBar);
    seekBar.setProgress(600_000);
    listener.onStopTrackingTouch(seekBar);
    // A range rather than exactly 600,000, which leaves room for playback after the seek.
    AppHost.waitUntil("the player seeks", () -> player.getCurrentPosition() >= 600_000
        && player.getCurrentPosition() < 700_000);
  }

  @Test
  public void bottomBarSwipePlaysThatSoundItsButtonPausesAndTappingItOpensTheSongScreen() throws Exception {
    NavController nav =
        ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
    // Leaves the song screen so that the main activity's bottom bar is used.
    nav.popBackStack();
    ViewPager2 bar = main.findViewById(R.id.vpSong);
    // One page for each catalog sound.
    assertEquals(4, bar.getAdapter().getItemCount());
    // Moving to page 2 should play the third sound, media id 3.
    bar.setCurrentItem(2);
    AppHost.waitUntil("the third sound plays", () -> "3".equals(player.getCurrentMediaItem().mediaId)
        && icon(main.findViewById(R.id.ivPlayPause)) == R.drawable.ic_pause);
    assertTrue(player.getPlayWhenReady());

    // The bottom bar's play/pause button pauses the sound it shows.
    main.findViewById(R.id.ivPlayPause).performClick();
    AppHost.waitUntil("the sound pauses", () -> !player.getPlayWhenReady()
        && icon(main.findViewById(R.id.ivPlayPause)) == R.drawable.ic_play);

    ((RecyclerView) bar.getChildAt(0)).getLayoutManager().findViewByPosition(2).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.songFragments, nav.getCurrentDestination().getId());
  }

  private String text(int id) {
    return ((TextView) song.findViewById(id)).getText().toString();
  }

  private static int icon(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }
}
