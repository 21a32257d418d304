/*
 * Records a launch walk-through. The one test method waits for SplashScreen to start another
 * activity, then builds that activity from the same Intent. Both screens go through print into one
 * shared text report, which is written to screens.txt and echoed to standard output. The output
 * directory and the report are instance fields, so print and appendTexts only add to what launch
 * writes at the end.
 */
package demo.master.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import demo.master.status.MyAds.Activity.SplashScreen;

/**
 * Not a test: run.sh runs it to start the app the way its users do. It creates MyApplication from
 * the manifest, sets up the startup provider as the phone does, launches SplashScreen and runs the
 * main looper until the next screen opens, printing each screen reached with its visible texts and
 * saving a PNG of it under target/launch.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun {
    private final Path out = Path.of("target", "launch");
    private final StringBuilder report = new StringBuilder();

    @Test
    public void launch() throws Exception {
        Files.createDirectories(out);
        Robolectric.setupContentProvider(InitializationProvider.class, "growth.info.attitudestatus.androidx-startup");
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // Up to 600 rounds of 100 ms of looper time, about one minute of clock, stopping as soon
        // as an activity start is recorded. The real 10 ms sleep gives background threads, such as
        // network callbacks, time to post their results.
        for (int i = 0; i < 600 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        print(1, screen);
        // If nothing was started, or the intent names no component, only the splash is reported.
        if (next != null && next.getComponent() != null) {
            // The class name from the intent is loaded and checked to be an Activity before it is
            // built.
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the started Intent, so its extras reach the next screen.
            print(2, Robolectric.buildActivity(nextClass, next).setup().get());
        }
        Files.writeString(out.resolve("screens.txt"), report);
        System.out.print(report);
    }

    private void print(int number, Activity activity) throws IOException {
        report.append("== screen ").append(number).append(": ").append(activity.getClass().getSimpleName()).append('\n');
        View decor = activity.getWindow().getDecorView();
        appendTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is listed only while it is showing and belongs to this activity, so a
        // leftover splash dialog is not reported under screen 2.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            report.append("  [dialog]\n");
            appendTexts(dialog.getWindow().getDecorView());
        }
        Path png = out.resolve(number + "-" + activity.getClass().getSimpleName() + ".png");
        // The decor view is measured and laid out at a fixed 720 by 1280 before drawing, so every
        // picture has the same size.
        int width = 720, height = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(png.toFile())) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        report.append("  picture: ").append(png).append('\n');
    }

    private void appendTexts(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees are skipped entirely.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped. Buttons are included because they are TextView subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            report.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in layout order, so texts appear in the report in
            // the order of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
