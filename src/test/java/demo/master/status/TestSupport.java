package demo.master.status;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import demo.master.status.MyAds.Api.AdResponse.ApiResponse;

/**
 * Shared by the tests: the config the server stand-in serves, and a main looper that runs until
 * something happens.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** A fresh copy of stubs/server/config.json, for a test to change. */
    public static JsonObject config() throws IOException {
        // Parsed again on each call, so a test's changes never touch the file or other tests. The
        // path is relative to the working directory.
        return JsonParser.parseString(Files.readString(Path.of("stubs", "server", "config.json"))).getAsJsonObject();
    }

    /** Saves the config as the splash does after a successful fetch. */
    public static void saveConfig(JsonObject config) {
        // Gson skips keys that ApiResponse has no field for.
        MyApplication.getInstance().saveResponse(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(config, ApiResponse.class));
    }

    /** Runs the main looper, 100 ms of its clock at a time, until the condition holds (10 s at most). */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds: 100 s of looper time and about 10 s of real sleep.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // Real sleep gives other threads time to finish and post back to the main looper.
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    /** Taps the view and runs what the tap posted. */
    public static void click(View view) {
        view.performClick();
        // idle runs only tasks due now. Delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
