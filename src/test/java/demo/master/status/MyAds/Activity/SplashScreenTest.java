/*
 * Runs the splash screen against a local MockWebServer. Before each test the config base URL is
 * pointed at the server and the key property is set; answer queues a reply that wraps a config
 * with status true. Each test launches SplashScreen and drives the main looper. The tests follow
 * what comes after the reply: app-open ad then privacy, straight to home, the update dialog, the
 * maintenance screen, network-block sheets, and the error card with retry. They also cover the
 * install-referrer disconnect and the delayed single start of MyCheckService.
 */
package demo.master.status.MyAds.Activity;

import static demo.master.status.TestSupport.click;
import static demo.master.status.TestSupport.config;
import static demo.master.status.TestSupport.nextStartedActivity;
import static demo.master.status.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Collections;

import demo.master.status.MainActivity;
import demo.master.status.MyAds.Admob.AppOpenSplashManager;
import demo.master.status.MyAds.Constant;
import demo.master.status.MyAds.MyCheckService;
import demo.master.status.MyApplication;
import growth.info.attitudestatus.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private MockWebServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // ApiClient reads primaryKey as its base URL, so this test's config requests go to the
        // mock server.
        MyApplication.primaryKey = server.url("/").toString();
        // The key is given in Base64, and the first test expects key=test-key in the form, so it
        // reaches the request decoded.
        System.setProperty("native-lib.getKey", Base64.encodeToString("test-key".getBytes(), Base64.NO_WRAP));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // Cleared so the property does not carry over to other test classes in the same JVM.
        System.clearProperty("native-lib.getKey");
    }

    private void answer(JsonObject config) {
        // The same envelope ApiModel parses: status true, a message, and the config under data.
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"message\":\"ok\",\"data\":" + config + "}"));
    }

    private SplashScreen launch() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    private static String openedScreen(Intent intent) {
        // Returns null when no intent was given, so asserting null also covers the case where no
        // screen started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static CharSequence sheetText(int id) {
        // Reads a text view inside the latest dialog, the bottom sheet the network checks show.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText();
    }

    @Test
    public void launchSavesTheConfigAndShowsTheAppOpenAdBeforePrivacy() throws Exception {
        JsonObject config = config();
        answer(config);
        SplashScreen splash = launch();

        // takeRequest blocks until the POST arrives, so the request is known to be sent before the
        // form is read.
        RecordedRequest request = server.takeRequest();
        String form = request.getBody().readUtf8();
        // Form encoding writes the boolean and the int as text, for example is_first_time=false
        // and marketing_company=3.
        assertTrue(form, form.contains("is_first_time=false") && form.contains("key=test-key") && form.contains("marketing_company=3"));
        // Once the ad has loaded, the config reply has already been stored, as the next asserts
        // check.
        runUntil(() -> splash.appOpenManager != null && splash.appOpenManager.isLoaded());
        assertEquals(config.get("PolicyUrl").getAsString(), MyApplication.getInstance().loadResponse(app).getPolicyUrl());
        // The interstitial counter is seeded from the config's DefultInterCountstart, and the
        // back-ad counter starts at 0.
        assertEquals(config.get("DefultInterCountstart").getAsInt(), PreferenceStore.getInstance().getInt("App_Interval_count"));
        assertEquals(0, PreferenceStore.getInstance().getInt("App_Back_Interval_count"));
        // Kept so it can be compared with the ad object after the ad is shown and loaded again.
        AppOpenAd loaded = AppOpenSplashManager.appOpenAd;
        assertNull("waits for the app-open ad", nextStartedActivity());

        // Four seconds of looper time let the splash show the ad and move on. The policy has not
        // been accepted, so privacy comes next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(Privacy_Activity.class.getName(), openedScreen(nextStartedActivity()));
        // A different object means the loaded ad was used up and a new load replaced it.
        assertNotSame("shown, dismissed and loaded again", loaded, AppOpenSplashManager.appOpenAd);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheAdWaitShowsNoAdAndOpensNoScreen() throws Exception {
        answer(config());
        SplashScreen splash = launch();
        runUntil(() -> splash.appOpenManager != null && splash.appOpenManager.isLoaded());
        AppOpenAd loaded = AppOpenSplashManager.appOpenAd;
        // Back before the ad is shown. Six seconds later no screen has started and the ad object
        // is the same one, so the ad was never shown.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(nextStartedActivity());
        assertSame(loaded, AppOpenSplashManager.appOpenAd);
    }

    @Test
    public void aReferrerThatCannotBeReadIsStillDisconnected() throws Exception {
        // Installs the store package and registers its install-referrer service, with the intent
        // filter the referrer client binds by. The service is then bound to a bare Binder that
        // cannot answer referrer queries.
        ComponentName referrer = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(referrer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(referrer, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf((Application) app).setComponentNameAndServiceForBindService(referrer, new Binder());
        answer(config());
        launch();

        String form = server.takeRequest().getBody().readUtf8();
        // The request still goes out with the same defaults when the referrer yields nothing.
        assertTrue(form, form.contains("is_first_time=false") && form.contains("marketing_company=3"));
        // The one connection made was unbound again, and none remains bound.
        assertTrue(shadowOf((Application) app).getBoundServiceConnections().isEmpty());
        assertEquals(1, shadowOf((Application) app).getUnboundServiceConnections().size());
    }

    @Test
    public void withOpenAdsOffAndPolicyAcceptedTheHomeScreenOpensAtOnce() throws Exception {
        JsonObject config = config();
        // Switching off open ads skips the ad wait. With the policy already accepted, the home
        // screen is the next one.
        config.addProperty("AllOpenAdOnOff", false);
        answer(config);
        PreferenceStore.getInstance().putBoolean(Constant.policyAcceptKey, true);
        launch();

        // Waits for both the config request and the started activity, since the activity follows
        // the reply.
        runUntil(() -> server.getRequestCount() == 1 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), openedScreen(nextStartedActivity()));
    }

    @Test
    public void newerAppVersionShowsTheUpdateDialogWhoseButtonOpensTheLink() throws Exception {
        JsonObject config = config();
        // AppVersion 2 counts as newer than the installed app, and together with UpdateDialogShow
        // it brings up the update dialog.
        config.addProperty("AppVersion", 2);
        config.addProperty("UpdateDialogShow", true);
        answer(config);
        launch();

        // The dialog appears only after the reply arrives, so the test waits until an AlertDialog
        // is the latest dialog.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(config.get("UpdateTitle").getAsString(), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(config.get("UpdateDec").getAsString(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button is UpdateDialog's Update button, which opens UpdateLink with
        // ACTION_VIEW.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent view = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(config.get("UpdateLink").getAsString(), view.getDataString());
    }

    @Test
    public void maintenanceOpensRepairWhoseAllowTextGoesBack() throws Exception {
        JsonObject config = config();
        // Maintenance mode sends the splash to RepairActivity.
        config.addProperty("MaintenanceScreenOnOff", true);
        answer(config);
        launch();

        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent repair = nextStartedActivity();
        assertEquals(RepairActivity.class.getName(), openedScreen(repair));
        // Built with the started intent, so it gets whatever extras the splash added.
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class, repair).setup().get();
        // The allow text only finishes the repair screen.
        activity.findViewById(R.id.txt_allow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachBlockedNetworkShowsItsSheetAndDismissingRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active Wi-Fi info is kept so it can be restored later.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        // No active network, so the first sheet is the internet one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        answer(config());
        launch();
        assertEquals("Internet Error !!", sheetText(R.id.txt_title).toString());

        NetworkInfo vpn = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // The network is back, but a connected VPN now makes retry show the VPN sheet.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_VPN, vpn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry));
        assertEquals("VPN Detected !!", sheetText(R.id.txt_title).toString());

        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_VPN, null);
        // With developer options on, the next retry shows the developer sheet. After all three
        // sheets the server has still received no request.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry));
        assertEquals("Developer Option !!", sheetText(R.id.txt_title).toString());
        assertEquals(0, server.getRequestCount());

        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // Developer options are off again. Dismissing through exit runs the checks once more; they
        // now pass and the config request is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit));
        runUntil(() -> server.getRequestCount() == 1);
    }

    private void assertCard(SplashScreen splash, String text) throws InterruptedException {
        View card = splash.findViewById(R.id.card_nointernet);
        // The card becomes visible when a call fails, and its notice text names the failure.
        runUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals(text, ((TextView) splash.findViewById(R.id.txt_notice)).getText().toString());
    }

    @Test
    public void serverFailuresShowTheCardAndRetryResends() throws Exception {
        // Three queued replies are used in order: a 500, a 204 with no body, then status false
        // with a message.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(204));
        server.enqueue(new MockResponse().setBody("{\"status\":false,\"message\":\"Invalid app key\"}"));
        SplashScreen splash = launch();
        // The 500 and, after a retry, the empty 204 both give the generic Api Error notice.
        assertCard(splash, "Api Error, Please try again !!");

        splash.findViewById(R.id.btn_retry).performClick();
        // Retry hides the card at once and sends the request again.
        assertEquals(View.GONE, splash.findViewById(R.id.card_nointernet).getVisibility());
        assertCard(splash, "Api Error, Please try again !!");
        assertEquals(2, server.getRequestCount());

        splash.findViewById(R.id.btn_retry).performClick();
        // A refused reply shows the server's own message.
        assertCard(splash, "Invalid app key");

        // With no server the request cannot connect, which gives the time-out notice. The splash
        // stays open for another retry.
        server.shutdown();
        splash.findViewById(R.id.btn_retry).performClick();
        assertCard(splash, "Api time out error !!");
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theCheckServiceStartsOnceASecondAfterTheSplashOpensUnlessRunning() throws Exception {
        launch();
        // At 900 ms no service has started; by 1000 ms one has, so the start is delayed by one
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MyCheckService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The splash sets the running mark when it starts the service.
        assertTrue(PreferenceStore.getInstance().getBoolean("running", false));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyCheckService.class);
        // Reports MyCheckService as running to the activity manager, so the second launch skips
        // starting it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("already running", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        MyCheckService service = Robolectric.buildService(MyCheckService.class).create().get();
        // Removing the task clears the mark and makes the service stop itself.
        service.onTaskRemoved(new Intent());
        assertFalse(PreferenceStore.getInstance().getBoolean("running", true));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
