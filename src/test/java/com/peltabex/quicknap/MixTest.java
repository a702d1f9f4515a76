/*
 * Checks the custom mix screen against the local sound server. Each setup starts the server and
 * the media service, opens the main screen, taps the custom image and builds the activity that tap
 * requested. The mix exposes one ExoPlayer per active sound through getPlayers, keyed by sound
 * name. The tests read volume, repeat mode, playWhenReady and playback state from those players,
 * and the icon resources from the image views. The server is stopped after each test so that the
 * next one can bind the same port.
 */
package com.peltabex.quicknap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.SeekBar;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.peltabex.quicknap.ui.MainActivity;
import com.peltabex.quicknap.ui.MusicSettingActivity;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom mix, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MixTest {
  private HttpServer server;
  private MusicSettingActivity mix;

  @Before
  public void openTheMix() throws Exception {
    server = AppHost.startSoundServer();
    AppHost.bindMusicService();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.imageCustom).performClick();
    // The click only records the intent in Robolectric; the activity is then built from that
    // intent by hand.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(MusicSettingActivity.class.getName(), next.getComponent().getClassName());
    mix = Robolectric.buildActivity(MusicSettingActivity.class, next).setup().get();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void tappingTwoIconsLoopsBothSoundsFromTheServer() throws Exception {
    // Grey icons mark sounds that are off, and before any tap birds is grey.
    assertEquals(R.drawable.bird_grey, icon(R.id.icon_birds));
    mix.findViewById(R.id.icon_birds).performClick();
    mix.findViewById(R.id.icon_rain).performClick();

    assertEquals(2, mix.getPlayers().size());
    for (String name : new String[] {"birds", "rain"}) {
      ExoPlayer player = mix.getPlayers().get(name);
      // Each tapped sound starts playing at once and repeats its one item.
      assertTrue(player.getPlayWhenReady());
      assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
      // The duration is only known once the player has read the server's file, and these sounds
      // are expected to last 10,000 ms.
      AppHost.waitUntil(name + " is served", () -> player.getDuration() == 10_000);
    }
    assertEquals(R.drawable.bird_tor, icon(R.id.icon_birds));
    assertEquals(R.drawable.rainy_tor, icon(R.id.icon_rain));
    // An icon that was not tapped keeps its grey drawable.
    assertEquals(R.drawable.thunder_grey, icon(R.id.icon_thunder));
  }

  @Test
  public void volumesArePerSoundTheFabPausesAndResumesAndAnIconTurnsItsSoundOff() {
    mix.findViewById(R.id.icon_birds).performClick();
    mix.findViewById(R.id.icon_rain).performClick();
    ExoPlayer birds = mix.getPlayers().get("birds");
    ExoPlayer rain = mix.getPlayers().get("rain");

    ((SeekBar) mix.findViewById(R.id.bird_volume)).setProgress(20);
    // Only the birds bar moved: its progress of 20 gives a volume of 0.2, while rain stays at 0.5.
    assertEquals(0.2f, birds.getVolume(), 0.001f);
    assertEquals(0.5f, rain.getVolume(), 0.001f);

    mix.findViewById(R.id.fab).performClick();
    // One fab tap pauses every player, and the next tap resumes them all.
    assertFalse(birds.getPlayWhenReady() || rain.getPlayWhenReady());
    mix.findViewById(R.id.fab).performClick();
    assertTrue(birds.getPlayWhenReady() && rain.getPlayWhenReady());

    mix.findViewById(R.id.icon_birds).performClick();
    // Tapping an active icon again stops its player, removes it from the map and greys the icon,
    // while the other sounds keep playing.
    assertEquals(Player.STATE_IDLE, birds.getPlaybackState());
    assertFalse(mix.getPlayers().containsKey("birds"));
    assertTrue(rain.getPlayWhenReady());
    assertEquals(R.drawable.bird_grey, icon(R.id.icon_birds));
  }

  private int icon(int id) {
    // Reads the resource the drawable was created from, which is how the test tells one icon from
    // another.
    return shadowOf(((ImageView) mix.findViewById(id)).getDrawable()).getCreatedFromResId();
  }
}
