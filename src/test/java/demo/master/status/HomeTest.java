/*
 * Drives the home screen with a saved config. Card clicks must open their screens, with the
 * interstitial counter deciding which click waits for an ad. Drawer items must open favorites, the
 * store page, a share chooser and the policy link, each closing the drawer. Back must first close
 * the drawer and then need two presses within two seconds to exit. settle advances the clock while
 * drawing frames so drawer animations can finish.
 */
package demo.master.status;

import static demo.master.status.TestSupport.click;
import static demo.master.status.TestSupport.config;
import static demo.master.status.TestSupport.nextStartedActivity;
import static demo.master.status.TestSupport.runUntil;
import static demo.master.status.TestSupport.saveConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import growth.info.attitudestatus.R;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static String openedAfter(int cardId, MainActivity home) throws InterruptedException {
        click(home.findViewById(cardId));
        // Waits because a card may open its screen only after an ad callback, not at once.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theCardsOpenTheirScreensOnceTheInterstitialRuleLetsThemGo() throws Exception {
        saveConfig(config());
        // Starting the counter at 1 puts the interstitial on the third click: the first two cards
        // open directly, and the third opens only after the ad.
        PreferenceStore.getInstance().putInt("App_Interval_count", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(home.getString(R.string.app_name), ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());

        assertEquals(CataActivity.class.getName(), openedAfter(R.id.card_allStatus, home));
        assertEquals(favorite.class.getName(), openedAfter(R.id.card_favorite, home));
        assertEquals("the third goes after the ad", DailyNew.class.getName(), openedAfter(R.id.card_newDaily, home));
        // Three clicks raised the counter from 1 to 4, one step per click.
        assertEquals(4, PreferenceStore.getInstance().getInt("App_Interval_count"));
    }

    /** Draws frames while the clock runs, so the drawer's slide animation can finish. */
    private static void settle(MainActivity home) {
        // Drawing needs a target, so a 720 by 1280 bitmap is used. 50 steps of 20 ms cover one
        // second of clock.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    private static Intent pick(MainActivity home, int itemId) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opens without animation so a menu item can be picked straight away.
        drawer.openDrawer(Gravity.START, false);
        NavigationView navigation = home.findViewById(R.id.vNavigation);
        // Fires the item as if it were tapped. Each handler must close the drawer and start one
        // activity, which the two lines below check.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        settle(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        return nextStartedActivity();
    }

    @Test
    public void drawerItemsOpenFavoritesStoreShareAndPolicy() throws Exception {
        JsonObject config = config();
        saveConfig(config);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(favorite.class.getName(), pick(home, R.id.menu_fav).getComponent().getClassName());
        // Rate opens the store page through a market URI for the app's package.
        assertEquals("market://details?id=growth.info.attitudestatus", pick(home, R.id.menu_rate).getDataString());
        Intent share = pick(home, R.id.menu_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(home.getString(R.string.app_name))
                && text.contains("https://play.google.com/store/apps/details?id=growth.info.attitudestatus"));
        // The policy item opens the PolicyUrl from the saved config, so the expected value is
        // taken from config().
        assertEquals(config.get("PolicyUrl").getAsString(), pick(home, R.id.menu_more).getDataString());
    }

    @Test
    public void backClosesTheDrawerThenNeedsTwoPressesWithinTwoSeconds() throws Exception {
        saveConfig(config());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);

        // With the drawer open, the first press only closes it and shows no toast.
        home.onBackPressed();
        settle(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        // Second press with the drawer closed: the exit toast appears and the two-second window
        // for a confirming press begins.
        assertEquals("Press back again to Exit ", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the rule reads the wall clock
        // After 2.1 seconds the window has passed, so this press counts as a new first press: a
        // second toast appears and the activity does not finish.
        home.onBackPressed();
        assertFalse("too late: only the toast again", home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // Pressed straight after, inside the two-second window, so the activity finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
