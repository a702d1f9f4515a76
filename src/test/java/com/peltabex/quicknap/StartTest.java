/*
 * Follows the app's start the way a launcher would. It reads the launch intent from the package
 * manager, builds the activity that intent names, lets the splash delay pass, and builds the main
 * activity from the intent the splash started. The server and the service are started before the
 * test so that the main screen's catalog request succeeds. The main screen's title and rows are
 * collected into one text, which is used as the final assertion's message and is also printed.
 */
package com.peltabex.quicknap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.peltabex.quicknap.ui.MainActivity;
import com.peltabex.quicknap.ui.fragments.HomeFragment;
import com.peltabex.quicknap.utils.Constants;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, as a user sees it: the launcher activity, then the main screen with the catalog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private HttpServer server;

  @Before
  public void startHost() throws Exception {
    server = AppHost.startSoundServer();
    AppHost.bindMusicService();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void launcherActivityOpensTheMainScreenWithTheCatalog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The launcher activity is taken from the manifest rather than named here.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    assertEquals("QuickNap", ((TextView) splash.findViewById(R.id.snoozzTitle)).getText().toString());

    // Advances the paused clock by exactly the splash delay, after which the splash must have
    // started the main screen and be finishing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.SPLASH_DELAY));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    NavHostFragment host =
        (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    // The home fragment is the first destination shown in the navigation host.
    assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
    RecyclerView list = AppHost.homeList(main);
    // The progress bar is gone once the catalog is listed.
    assertEquals(View.GONE, main.findViewById(R.id.allSongsProgressBar).getVisibility());

    StringBuilder screen = new StringBuilder("Main screen: ")
        .append(((TextView) main.findViewById(R.id.snoozz_title_main)).getText());
    // Only laid-out children are read, and homeList has already checked that all four rows are
    // among them.
    for (int i = 0; i < list.getChildCount(); i++) {
      screen.append("\n  ").append(((TextView) list.getChildAt(i).findViewById(R.id.tvPrimary)).getText())
          .append(" - ").append(((TextView) list.getChildAt(i).findViewById(R.id.tvSecondary)).getText());
    }
    // Checks the first three rows and their order; the collected screen text serves as the failure
    // message.
    assertTrue(screen.toString(), screen.toString().contains(
        "Gentle Rain - Soft rain on a window\n  Ocean Waves - Waves rolling onto the shore\n  Night Forest"));
    System.out.println(screen);
  }
}
