/*
 * Drives the daily-statuses screen against a local MockWebServer. Before each test a default
 * config is saved and MyApplication.secondaryKey is pointed at the server's /daily path. Each test
 * then builds DailyNew and runs the main looper until the fetch has been handled. The tests cover
 * the listed rows with their ad rows in between, copy and share from a row, the Volley dispatcher
 * threads ending with the screen, the two error toasts, and the VPN dialog that replaces the
 * fetch.
 */
package demo.master.status;

import static demo.master.status.TestSupport.click;
import static demo.master.status.TestSupport.config;
import static demo.master.status.TestSupport.nextStartedActivity;
import static demo.master.status.TestSupport.runUntil;
import static demo.master.status.TestSupport.saveConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import growth.info.attitudestatus.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DailyNewTest {
    private MockWebServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Every test starts from the same default config from TestSupport, saved before the server
        // starts.
        saveConfig(config());
        server = new MockWebServer();
        server.start();
        // The screen fetches from secondaryKey, so setting it to the server's URL makes the
        // request arrive at path /daily, which the first test checks.
        MyApplication.secondaryKey = server.url("/daily").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private DailyNew open() {
        return Robolectric.buildActivity(DailyNew.class).setup().get();
    }

    @Test
    public void statusesAreFetchedAndListedWithAdRowsCopyAndShare() throws Exception {
        // The stub is read by a relative path, so the test has to run with the module directory as
        // its working directory.
        server.enqueue(new MockResponse().setBody(Files.readString(Path.of("stubs", "server", "statuses.json"))));
        ActivityController<DailyNew> controller = Robolectric.buildActivity(DailyNew.class).setup();
        DailyNew daily = controller.get();
        RecyclerView list = daily.findViewById(R.id.recycleview1);
        // Spins the looper until the response has been handled and the adapter attached.
        runUntil(() -> list.getAdapter() != null);
        assertEquals("/daily", server.takeRequest().getPath());
        // The header progress bar is hidden once the list is filled.
        assertEquals(View.GONE, daily.findViewById(R.id.pbHeaderProgress).getVisibility());

        RecyclerView.Adapter adapter = list.getAdapter();
        // 14 positions: 12 statuses plus 2 ad rows.
        assertEquals(14, adapter.getItemCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 1 sits at positions 5 and 11. Positions 0 to 4 are statuses, 5 is an ad, 6
            // to 10 are statuses, 11 is an ad, and 12 and 13 are statuses, so an ad follows every
            // five statuses.
            assertEquals(i == 5 || i == 11 ? 1 : 0, adapter.getItemViewType(i));
            if (adapter.getItemViewType(i) == 0) {
                // Only type-0 positions are bound to a status holder, because ad positions use the
                // other view type.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                shown.add(((TextView) holder.itemView.findViewById(R.id.Name)).getText().toString());
            }
        }
        // Twelve distinct texts show that every status appears once and none is skipped or
        // repeated around the ad positions.
        assertEquals(12, shown.size());

        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        String text = ((TextView) row.itemView.findViewById(R.id.Name)).getText().toString();
        // Copy puts the row's own text on the clipboard and confirms it with a toast.
        click(row.itemView.findViewById(R.id.imgCopy));
        assertEquals(text, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("Copy Successfully !!", ShadowToast.getTextOfLatestToast());
        click(row.itemView.findViewById(R.id.imgShare));
        // The started intent wraps the real share intent in EXTRA_INTENT, as a chooser does, so
        // the text is read from the inner one.
        Intent share = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // Volley's private dispatcher array is read by reflection before teardown, so the same
        // threads can be joined afterwards.
        Field workers = RequestQueue.class.getDeclaredField("mDispatchers");
        workers.setAccessible(true);
        Thread[] dispatchers = (Thread[]) workers.get(daily.requestQueue);
        // Full teardown. Each dispatcher must then exit within five seconds, which shows the
        // screen stops its own request queue.
        controller.pause().stop().destroy();
        for (Thread dispatcher : dispatchers) {
            dispatcher.join(5000);
            assertFalse("the screen's request threads stop with it", dispatcher.isAlive());
        }
    }

    @Test
    public void connectionAndServerErrorsShowTheirToasts() throws Exception {
        // The first screen gets an HTTP 500 reply.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":\"down\"}"));
        DailyNew daily = open();
        // The reply arrives on another thread, so the test waits until some toast has been shown.
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server Down...Please Try After sometime !!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, daily.findViewById(R.id.pbHeaderProgress).getVisibility());

        // With the server shut down, the second screen's request cannot connect. Waiting for a
        // toast count of 2 moves past the server-down toast to the connectivity one.
        server.shutdown();
        open();
        runUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Check Your Internet connectivity !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anActiveVpnShowsTheNetworkDialogInsteadOfFetching() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a connected VPN network before the screen is created, so the screen finds it
        // on start.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        DailyNew daily = open();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Network Error !!", ((TextView) dialog.findViewById(R.id.txterorr)).getText().toString());
        // A null adapter here, together with zero requests below, shows that nothing was fetched.
        assertNull(((RecyclerView) daily.findViewById(R.id.recycleview1)).getAdapter());
        // The dialog's no button finishes the screen.
        click(dialog.findViewById(R.id.btn_no));
        assertTrue(daily.isFinishing());
        assertEquals(0, server.getRequestCount());
    }
}
