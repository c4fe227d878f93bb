/*
 * Drives MainActivity through Robolectric lifecycles and checks its eight cards, its banner and
 * how it uses the interstitial ad. Posted ad work runs only when idle() drains the main looper,
 * both the deferred load and the close callback. Each test chooses where to idle, which separates
 * the with-ad path from the without-ad path. Started screens are read back as intents from the
 * activity's shadow.
 */
package currency.modi.keynote.guideprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Ordered One to Eight, and each card's first child must hold the word that names its screen
     * class.
     */
    private static final int[] CARDS = {R.id.onecard, R.id.twocard, R.id.threecard, R.id.fourcard,
            R.id.fivecard, R.id.sixcard, R.id.sevencard, R.id.eightcard};

    /**
     * JUnit makes a new instance per test, so every test gets a fresh, unstarted controller.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private boolean adLoaded() {
        // Reads MainActivity's private field by name, so renaming that field breaks every test
        // that calls this.
        return ReflectionHelpers.<InterstitialAd>getField(controller.get(), "mInterstitialAd").isLoaded();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, which is where the ad's pending load completes
        // and its close callback fires.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Takes the next queued start intent, or null when the activity has started nothing since
        // the last call.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void theLauncherOpensTheMainScreenWithItsBannerAndEightWordedCards() {
        MainActivity main = controller.setup().get();
        Intent launch = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The banner's loadAd sets a background colour, so a non-null background shows an ad was
        // requested.
        assertTrue(main.findViewById(R.id.adView1).getBackground() != null);
        for (int id : CARDS) {
            assertTrue(((TextView) ((CardView) main.findViewById(id)).getChildAt(0)).length() > 0);
        }
    }

    @Test
    public void aCardShowsALoadedInterstitialAndOpensItsScreenWhenItClosesThenRequestsAnother() {
        controller.setup().get().findViewById(R.id.threecard).performClick();
        // Nothing may start at the click itself; the screen opens only once the close callback
        // runs.
        assertNull(started());
        idle();
        assertEquals(ThreeActivity.class.getName(), started().getComponent().getClassName());
        // After the close, a fresh request must have loaded for the next click.
        assertTrue(adLoaded());
    }

    @Test
    public void withoutAnInterstitialEachCardOpensTheScreenOfItsWordAtOnceAndBackLeavesIt() throws Exception {
        // Without an idle the posted load never completes, so isLoaded stays false and each click
        // must start its screen at once.
        MainActivity main = controller.create().start().resume().get();
        for (int id : CARDS) {
            CardView card = (CardView) main.findViewById(id);
            card.performClick();
            String word = ((TextView) card.getChildAt(0)).getText().toString();
            Intent next = started();
            String screenClass = next.getComponent().getClassName();
            // For example, the word "Three" must give
            // currency.modi.keynote.guideprank.ThreeActivity.
            assertEquals(MainActivity.class.getPackage().getName() + "." + word + "Activity", screenClass);
            Activity screen = Robolectric.buildActivity(
                    Class.forName(screenClass).asSubclass(Activity.class), next).create().get();
            assertEquals(word, screen.getTitle().toString());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backFinishesWhenALoadedInterstitialClosesOrAtOnceWithoutOne() {
        MainActivity withAd = controller.setup().get();
        // Built without setup() so that this activity has no loaded interstitial when back is
        // pressed.
        MainActivity withoutAd = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        withAd.onBackPressed();
        withoutAd.onBackPressed();
        assertFalse(withAd.isFinishing());
        assertTrue(withoutAd.isFinishing());
        idle();
        assertTrue(withAd.isFinishing());
        // Back only finishes; it must start no other screen.
        assertNull(started());
    }

    @Test
    public void onResumeRequestsAnInterstitialWhileNoneIsLoadedAndKeepsALoadedOne() {
        controller.create().start();
        idle();
        // Before onResume no request has been posted, so idling loads nothing.
        assertFalse(adLoaded());
        controller.resume();
        idle();
        assertTrue(adLoaded());
        // No idle follows, so a request made here would leave isLoaded false; staying true shows
        // the loaded ad is kept.
        controller.pause().resume();
        assertTrue(adLoaded());
    }
}
