/*
 * Robolectric tests drive the AdMob managers in this package through their static fields and
 * instance flags. They check when interstitials, back ads, banners, native ads and app-open ads
 * are shown, cached, refilled and destroyed. Each test starts from the config that TestSupport
 * provides and from managers that resetTheManagers has emptied. Ad loads finish through
 * main-looper callbacks, so a test calls idle() between a request and any assertion that depends
 * on the load's result. Interval counters live in PreferenceStore; tests seed them with putInt and
 * read them back with count().
 */
package demo.master.status.MyAds.Admob;

import static demo.master.status.TestSupport.config;
import static demo.master.status.TestSupport.saveConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import demo.master.status.CataActivity;
import demo.master.status.MainActivity;
import demo.master.status.MyApplication;
import growth.info.attitudestatus.R;
import helper.StartupHelper;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Working copy of the config for the current test; change() edits it and saves it again, so
     * each edit builds on the earlier ones.
     */
    private JsonObject config;
    /**
     * Counts how many times a caller's continuation ran. Tests compare it with an expected number
     * to tell an ad that was skipped (it rises at once) from one that is showing (it rises only
     * after idle).
     */
    private int closed;
    /**
     * Passed to the interstitial managers as the caller's continuation; each call adds one to
     * closed.
     */
    private final InterstitialAdManager.AdClosedListener onClosed = () -> closed++;

    /** The managers keep their ads in static fields, which outlive each test's application. */
    private static List<?> cache(Class<?> manager, String name) throws Exception {
        // getDeclaredField reaches the private field, and get(null) works only because the field
        // is static; the cast assumes the field holds a List.
        Field field = manager.getDeclaredField(name);
        field.setAccessible(true);
        return (List<?>) field.get(null);
    }

    /**
     * Sets every stored ad back to null, every loading flag back to false and every cached list
     * back to empty. Without this, an ad preloaded in one test could satisfy a show in the next,
     * and a flag left set could block a load.
     */
    @Before
    public void resetTheManagers() throws Exception {
        config = config();
        saveConfig(config);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.getInstance().loading = false;
        BackAdManager.interstitialAd = null;
        BackAdManager.getInstance().loading = false;
        NativeAdManager.getInstance().loading = false;
        NativeAdManager2.getInstance().isLoading = false;
        NativeBannerAdManager.getInstance().isLoading = false;
        AppOpenSplashManager.appOpenAd = null;
        cache(BannerAdManager.class, "loadedBanners").clear();
        cache(NativeAdManager.class, "nativeAds").clear();
        cache(NativeAdManager2.class, "loadedAds").clear();
        cache(NativeBannerAdManager.class, "loadedAds").clear();
    }

    /**
     * Picks the addProperty overload that matches the value's type and saves at once, so the
     * managers read the new value the next time they look. Any value that is neither Boolean nor
     * Number is cast to String, so other types throw ClassCastException.
     */
    private void change(String key, Object value) {
        if (value instanceof Boolean) {
            config.addProperty(key, (Boolean) value);
        } else if (value instanceof Number) {
            config.addProperty(key, (Number) value);
        } else {
            config.addProperty(key, (String) value);
        }
        saveConfig(config);
    }

    /**
     * Runs everything queued on the main looper, including the ad callbacks the tests wait for.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A plain Activity taken through setup(), used only as the context for loads and shows.
     */
    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static int count(String key) {
        return PreferenceStore.getInstance().getInt(key);
    }

    /**
     * One StartupHelper run followed by idle fills every cache. That gives two interstitials, one
     * native ad, five list ads, one native banner and both banner flags.
     */
    @Test
    public void startupPreloadsEveryAd() throws Exception {
        new StartupHelper().run(screen());
        idle();
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotNull(BackAdManager.interstitialAd);
        assertEquals(1, cache(NativeAdManager.class, "nativeAds").size());
        assertEquals(5, cache(NativeAdManager2.class, "loadedAds").size());
        assertEquals(1, cache(NativeBannerAdManager.class, "loadedAds").size());
        assertTrue(BannerAdManager.loaded);
        assertTrue(SquareBannerAdManager.isBannerLoaded);
    }

    @Test
    public void interstitialShowsOnEveryNthCallAndTheCallerGoesOnWhenItCloses() throws Exception {
        // The counter is checked before it is incremented. At 2 the call only counts, to 3, and
        // the caller goes on at once. At 3 the remainder is zero, so the preloaded ad shows and
        // the caller waits until idle closes the ad.
        Activity activity = screen();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.preloadInterstitial(activity);
        idle();
        InterstitialAd preloaded = InterstitialAdManager.interstitialAd;
        // Seeded so the next two calls fall on each side of a multiple of the interval.
        PreferenceStore.getInstance().putInt("App_Interval_count", 2);

        manager.showInterstitial(activity, onClosed);
        assertEquals("2 % 3: only counts", 1, closed);
        assertEquals(3, count("App_Interval_count"));
        manager.showInterstitial(activity, onClosed);
        assertEquals("3 % 3: the preloaded ad shows", 1, closed);
        assertEquals(4, count("App_Interval_count"));
        // Idling closes the shown ad, which runs the listener and preloads a replacement into the
        // static.
        idle();
        assertEquals(2, closed);
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotSame("a new preload", preloaded, InterstitialAdManager.interstitialAd);

        // With an interval of 0 nothing shows, yet the counter still moves from 0 to 1.
        change("InterCount", 0);
        PreferenceStore.getInstance().putInt("App_Interval_count", 0);
        manager.showInterstitial(activity, onClosed);
        assertEquals("0 never shows", 3, closed);
        assertEquals(1, count("App_Interval_count"));
    }

    /**
     * With no preload, the show call opens a waiting dialog and loads on demand; the caller goes
     * on only when the load result arrives. The later sections check a failed load and the master
     * switch.
     */
    @Test
    public void withNothingPreloadedTheAdLoadsBehindTheDialog() throws Exception {
        Activity activity = screen();
        InterstitialAdManager.getInstance().showInterstitial(activity, onClosed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, closed);
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, closed);
        // The counter advances from 0 to 1 even when the ad was loaded on demand.
        assertEquals(1, count("App_Interval_count"));

        change("AdmobInterId", "");
        // The counter is reset to 0 so that, as 0 is a multiple of the interval, this call takes
        // the showing path again.
        PreferenceStore.getInstance().putInt("App_Interval_count", 0);
        InterstitialAdManager.getInstance().showInterstitial(activity, onClosed);
        idle();
        assertFalse("a failed load closes the dialog", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, closed);

        // With the switch off there is no dialog and no load, so the listener runs before the call
        // returns.
        change("AllInterAdOnOff", false);
        PreferenceStore.getInstance().putInt("App_Interval_count", 0);
        InterstitialAdManager.getInstance().showInterstitial(activity, onClosed);
        assertEquals("switched off: at once", 3, closed);
    }

    /**
     * Back presses in CataActivity go through BackAdManager. With the back counter at 0 an ad
     * loads and the screen finishes only after idle, at 1 it finishes at once, and at 3 the
     * preloaded back ad is used.
     */
    @Test
    public void backPressFinishesTheScreenAfterTheBackAd() throws Exception {
        CataActivity first = Robolectric.buildActivity(CataActivity.class).setup().get();
        first.onBackPressed();
        assertFalse("waits for the ad", first.isFinishing());
        idle();
        assertTrue(first.isFinishing());
        assertEquals(1, count("App_Back_Interval_count"));
        assertNotNull("a back ad is preloaded after it closes", BackAdManager.interstitialAd);

        // The counter now reads 1, which is not a multiple of the interval, so no ad is involved.
        CataActivity second = Robolectric.buildActivity(CataActivity.class).setup().get();
        second.onBackPressed();
        assertTrue("1 % 3: at once", second.isFinishing());

        // At 3 the remainder is zero again, so the back ad preloaded after the first screen closed
        // is the one shown.
        PreferenceStore.getInstance().putInt("App_Back_Interval_count", 3);
        CataActivity third = Robolectric.buildActivity(CataActivity.class).setup().get();
        InterstitialAd preloaded = BackAdManager.interstitialAd;
        third.onBackPressed();
        assertFalse(third.isFinishing());
        idle();
        assertTrue(third.isFinishing());
        assertNotSame("the preloaded back ad was used, then another loaded", preloaded, BackAdManager.interstitialAd);
        assertEquals(4, count("App_Back_Interval_count"));
    }

    @Test
    public void aPreloadedAdThatFailsToShowLetsTheCallerGoOn() throws Exception {
        Activity activity = screen();
        // BackAdManager's failure callback reads the caller's continuation from this static.
        BackAdManager.closeListener = () -> closed++;
        // The callback objects are built by hand around the manager and activity, so a failure to
        // show can be sent straight to them without a real show.
        new PreloadFullScreenCallback(new PreloadCallback(BackAdManager.getInstance(), activity))
                .onAdFailedToShowFullScreenContent(new AdError("not shown"));
        assertEquals("the back action goes on", 1, closed);
        // Sets the statics the show path would otherwise have set, so the test can check that the
        // failure clears them.
        InterstitialAdManager.currentActivity = activity;
        InterstitialAdManager.adClosedListener = onClosed;
        new InterstitialShowListener(new InterstitialLoadListener(InterstitialAdManager.getInstance(), activity))
                .onAdFailedToShowFullScreenContent(new AdError("not shown"));
        assertEquals(2, closed);
        assertNull("the screen is let go", InterstitialAdManager.currentActivity);
        assertNull(InterstitialAdManager.adClosedListener);
        // Both failure paths queue new loads, and these finish on idle.
        idle();
        assertNotNull("a new back ad", BackAdManager.interstitialAd);
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    private static FrameLayout banner(Activity activity) {
        return activity.findViewById(R.id.banner);
    }

    /**
     * The placeholder that reserves the banner's space; it is hidden once a banner is attached and
     * also when the slot gives up.
     */
    private static int spaceVisibility(Activity activity) {
        return activity.findViewById(R.id.ad_space_banner_).getVisibility();
    }

    /**
     * Four cases: a cached banner is moved into the slot, no cache puts a directly loaded AdView
     * in the slot, an empty unit id fails and hides the slot after idle, and the switch off hides
     * it at once with no idle.
     */
    @Test
    public void bannerSlotTakesTheCachedBannerOrLoadsOne() throws Exception {
        BannerAdManager.getInstance().loadBanner(screen());
        idle();
        AdView cached = BannerAdManager.bannerView;
        CataActivity withCache = Robolectric.buildActivity(CataActivity.class).setup().get();
        assertSame(cached, banner(withCache).getChildAt(0));
        assertEquals(View.GONE, spaceVisibility(withCache));
        // Taking the cached banner starts another preload at once, so bannerView already points to
        // a different view.
        assertNotSame("another preload", cached, BannerAdManager.bannerView);

        // Emptying the cache forces the slot onto the direct-load path.
        cache(BannerAdManager.class, "loadedBanners").clear();
        CataActivity direct = Robolectric.buildActivity(CataActivity.class).setup().get();
        assertEquals(1, banner(direct).getChildCount());
        assertEquals(View.GONE, spaceVisibility(direct));

        cache(BannerAdManager.class, "loadedBanners").clear();
        change("AdmobBannerId", "");
        CataActivity failed = Robolectric.buildActivity(CataActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, banner(failed).getVisibility());
        assertEquals(View.GONE, spaceVisibility(failed));

        cache(BannerAdManager.class, "loadedBanners").clear();
        change("AllBannerAdOnOff", false);
        CataActivity off = Robolectric.buildActivity(CataActivity.class).setup().get();
        assertEquals(View.GONE, banner(off).getVisibility());
        assertEquals(View.GONE, spaceVisibility(off));
    }

    /**
     * Calls the attached banners' listeners by hand to stand for later refresh results, then
     * checks which view each result affects.
     */
    @Test
    public void aBannerRefreshesInPlaceAndACachedOneIsUsedOnce() throws Exception {
        CataActivity direct = Robolectric.buildActivity(CataActivity.class).setup().get();
        idle();
        AdView shown = (AdView) banner(direct).getChildAt(0);
        // A failed refresh hides the slot but keeps the view in it, so a later successful load can
        // show the same view again.
        shown.getAdListener().onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals(View.GONE, banner(direct).getVisibility());
        shown.getAdListener().onAdLoaded();
        assertEquals("a later refresh shows it again", View.VISIBLE, banner(direct).getVisibility());
        assertSame(shown, banner(direct).getChildAt(0));
        idle();

        CataActivity withCache = Robolectric.buildActivity(CataActivity.class).setup().get();
        AdView attached = (AdView) banner(withCache).getChildAt(0);
        AdView newer = BannerAdManager.bannerView;
        // The listener belongs to the banner already taken from the cache, so its failure must not
        // clear the preload that replaced it.
        attached.getAdListener().onAdFailedToLoad(new LoadAdError("no fill"));
        assertSame("the attached banner's refresh leaves the newer preload", newer, BannerAdManager.bannerView);
        idle();

        CataActivity next = Robolectric.buildActivity(CataActivity.class).setup().get();
        // The first showCachedBanner call takes the only preload. The refill it starts fails
        // because of the empty id, so the second call finds nothing and its slot hides after idle.
        change("AdmobBannerId", "");
        BannerAdManager.getInstance().showCachedBanner(withCache, null);
        BannerAdManager.getInstance().showCachedBanner(next, null);
        idle();
        assertEquals("no preload was ready, so the slot hides", View.GONE, banner(next).getVisibility());
    }

    @Test
    public void aNewSquareBannerReleasesTheOneItReplaces() throws Exception {
        Activity activity = screen();
        change("AdmobSqureBanneId", "");
        // The first load uses an empty id so that it is still unfinished when a second manager
        // instance replaces the shared static view.
        new SquareBannerAdManager().loadSquareBannerAd(activity);
        AdView first = SquareBannerAdManager.bannerView;
        change("AdmobSqureBanneId", "local-square-banner");
        new SquareBannerAdManager().loadSquareBannerAd(activity);
        AdView second = SquareBannerAdManager.bannerView;
        assertNull("destroyed", first.getAdListener());
        idle();
        assertSame(second, SquareBannerAdManager.bannerView);
        assertTrue(SquareBannerAdManager.isBannerLoaded);
    }

    /**
     * Showing twice into the same row destroys the ad shown first, checked through its headline.
     * The same is checked for the native banner row.
     */
    @Test
    public void aNativeAdIsReleasedWhenTheNextOneTakesItsSlot() throws Exception {
        Activity activity = screen();
        View row = activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
        NativeAdManager.getInstance().preloadNativeAd(activity);
        idle();
        NativeAd first = (NativeAd) cache(NativeAdManager.class, "nativeAds").get(0);
        NativeAdManager.getInstance().showNativeAd(activity, row, false);
        // Idling between the shows lets the refill supply a fresh ad for the second show.
        idle();
        NativeAdManager.getInstance().showNativeAd(activity, row, false);
        assertNull(first.getHeadline());

        // A minimal row built by hand that holds a slot and a space view with the ids the native
        // banner layout uses.
        LinearLayout bannerRow = new LinearLayout(activity);
        FrameLayout slot = new FrameLayout(activity);
        slot.setId(R.id.nativeAdBanner);
        TextView space = new TextView(activity);
        space.setId(R.id.ad_space_banner);
        bannerRow.addView(slot);
        bannerRow.addView(space);
        NativeBannerAdManager.getInstance().loadNativeBannerAds(activity);
        idle();
        NativeAd firstBanner = (NativeAd) cache(NativeBannerAdManager.class, "loadedAds").get(0);
        NativeBannerAdManager.getInstance().showNativeBannerAd(activity, bannerRow);
        idle();
        NativeBannerAdManager.getInstance().showNativeBannerAd(activity, bannerRow);
        assertNull(firstBanner.getHeadline());
    }

    /**
     * The media view's position among its siblings, which tells the two native layouts apart.
     */
    private static int mediaIndex(MainActivity home) {
        View media = home.findViewById(R.id.ad_media);
        return ((ViewGroup) media.getParent()).indexOfChild(media);
    }

    /**
     * MainActivity's native slot gets the preloaded ad. The headline shows, assets the test ad
     * lacks are GONE, and the call-to-action is INVISIBLE. NativeAdSize 2 then selects the other
     * layout.
     */
    @Test
    public void nativeSlotShowsTheAdInTheChosenLayoutAndHidesMissingAssets() throws Exception {
        NativeAdManager.getInstance().preloadNativeAd(screen());
        idle();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout slot = home.findViewById(R.id.nativeAd);
        assertEquals(1, slot.getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.ad_space).getVisibility());
        assertEquals("Test ad", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_call_to_action).getVisibility());
        // Recorded before NativeAdSize changes, so it describes the default layout.
        int gntMediaIndex = mediaIndex(home);
        idle();

        change("NativeAdSize", 2);
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("gnt_ads_native_big puts the media second", 1, gntMediaIndex);
        assertFalse("ads_native_big puts it lower", mediaIndex(other) == gntMediaIndex);
    }

    /**
     * Trace: 5 loaded; three rows take three ads, leaving 2, which triggers a refill. After idle
     * the refill adds 5, giving 7.
     */
    @Test
    public void listRowsTakeAdsFromTheBatchAndRefillAtTwoLeft() throws Exception {
        Activity activity = screen();
        NativeAdManager2 manager = NativeAdManager2.getInstance();
        manager.loadNativeAds(activity);
        idle();
        List<?> queue = cache(NativeAdManager2.class, "loadedAds");
        assertEquals(5, queue.size());
        for (int i = 0; i < 3; i++) {
            View row = activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
            manager.showNativeAd(activity, row, false);
            assertEquals(1, ((FrameLayout) row.findViewById(R.id.nativeAd)).getChildCount());
        }
        assertEquals(2, queue.size());
        idle();
        assertEquals("refilled", 7, queue.size());
    }

    @Test
    public void aShortBatchStillRefillsAndAFailedRefillKeepsTheQueue() throws Exception {
        Activity activity = screen();
        NativeAdManager2 manager = NativeAdManager2.getInstance();
        manager.loadNativeAds(activity);
        idle();
        List<?> queue = cache(NativeAdManager2.class, "loadedAds");
        // Keeps only the ad at index 0, so a batch of one is tested.
        queue.subList(1, 5).clear();
        NativeAd first = (NativeAd) queue.get(0);
        View row = activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
        manager.showNativeAd(activity, row, false);
        idle();
        assertEquals("a batch of one refills too", 5, queue.size());
        manager.showNativeAd(activity, row, false);
        assertNull("the ad it replaced is destroyed", first.getHeadline());

        // From 4 queued, two shows leave 2 and trigger a refill; the empty id makes it fail, and
        // the queue keeps both ads.
        change("AdmobNativeId", "");
        manager.showNativeAd(activity, row, false);
        manager.showNativeAd(activity, row, false);
        idle();
        assertEquals("the failed refill keeps the two queued ads", 2, queue.size());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForegroundThenTheSplashGoesOn() throws Exception {
        // Starts the androidx.startup provider under the app's authority, so the initializers
        // declared in the manifest run before the manager is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "growth.info.attitudestatus.androidx-startup");
        // An array so that the lambda can increment the count.
        int[] splashClosed = {0};
        AppOpenSplashManager manager = new AppOpenSplashManager(MyApplication.getInstance(), () -> splashClosed[0]++);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        manager.loadAd(first.get());
        idle();
        assertTrue(manager.isLoaded());
        // Marks a splash as waiting for the app-open ad; the assertions show it is cleared once
        // the callback runs.
        manager.pendingCallback = true;
        // Stopping the only activity and idling for a second lets the app count as being in the
        // background.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("in the background", 0, splashClosed[0]);

        // Starting a screen brings the app to the foreground. With no idle, the ad is shown and
        // dismissed and the splash callback runs once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("shown, dismissed, then the splash goes on", 1, splashClosed[0]);
        assertFalse(manager.pendingCallback);

        // With no ad stored, tryShowAd runs the splash callback before returning.
        AppOpenSplashManager.appOpenAd = null;
        manager.pendingCallback = true;
        manager.tryShowAd();
        assertEquals("no ad: at once", 2, splashClosed[0]);
    }

    @Test
    public void appOpenAdIsShownOnceAndOneThatFailsIsReplaced() throws Exception {
        int[] splashClosed = {0};
        AppOpenSplashManager manager = new AppOpenSplashManager(MyApplication.getInstance(), () -> splashClosed[0]++);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        manager.loadAd(first.get());
        idle();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop().destroy();
        AppOpenAd loaded = AppOpenSplashManager.appOpenAd;
        // Called directly in place of the lifecycle event, so the ad starts to show on the screen
        // still open.
        manager.onStart();
        manager.pendingCallback = true;
        manager.tryShowAd();
        assertEquals("already on its way: the splash goes on", 1, splashClosed[0]);
        idle();
        assertNotNull("loaded again for the screen still open", AppOpenSplashManager.appOpenAd);
        assertNotSame(loaded, AppOpenSplashManager.appOpenAd);

        AppOpenAd used = AppOpenSplashManager.appOpenAd;
        // Showing the ad directly, outside the manager, uses it up; the manager's next attempt
        // with the same object is the failure that the last assertion checks was replaced.
        used.show(second.get());
        idle();
        manager.pendingCallback = true;
        manager.tryShowAd();
        idle();
        assertEquals(2, splashClosed[0]);
        assertNotNull(AppOpenSplashManager.appOpenAd);
        assertNotSame("the failed ad is replaced", used, AppOpenSplashManager.appOpenAd);
    }
}
