/*
 * Robolectric tests of Page3Activity, which pages through quotes with favorite, copy and share
 * buttons, and of the favorite screen that lists saved quotes from DatabaseHelper. openPager
 * builds the intent extras the pager reads. The last test follows a quote from the database into
 * the list, through a tap into the pager, and back out after it is unfavorited.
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

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import growth.info.attitudestatus.R;

@RunWith(RobolectricTestRunner.class)
public class QuotePagerTest {
    /**
     * Application context shared by intents, the favorites database and the clipboard.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void saveTheConfig() throws Exception {
        saveConfig(config());
    }

    /**
     * The resource id the favorite button's drawable came from, which tells the favorited and
     * unfavorited states apart.
     */
    private static int icon(Page3Activity pager) {
        return shadowOf(((ImageView) pager.findViewById(R.id.imgFav)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Wraps each quote in Data and passes the list, the start position, the source "main2activity"
     * and id 2, as the pager expects.
     */
    private Page3Activity openPager(int position, String... quotes) {
        ArrayList<Data> list = new ArrayList<>();
        for (String quote : quotes) {
            list.add(new Data(quote));
        }
        Intent intent = new Intent(app, Page3Activity.class).putExtra("activity", "main2activity")
                .putExtra("position", position).putExtra("movieList", list).putExtra("id", 2);
        return Robolectric.buildActivity(Page3Activity.class, intent).setup().get();
    }

    @Test
    public void favoriteCopyAndShareActOnTheShownQuote() {
        Page3Activity pager = openPager(1, "Keep going", "Don't quit", "Stay kind", "Ad");
        DatabaseHelper favorites = new DatabaseHelper(app);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vpJox)).getCurrentItem());
        assertEquals(R.mipmap.ic_fav, icon(pager));

        // The first click stores the quote, shows a toast and flips the icon; the second click
        // undoes all three.
        click(pager.findViewById(R.id.imgFav));
        assertEquals("Favorite", ShadowToast.getTextOfLatestToast());
        assertTrue("stored as the code gives it", favorites.hasObject("Don t quit"));
        assertEquals(R.mipmap.ic_unfav, icon(pager));
        click(pager.findViewById(R.id.imgFav));
        assertEquals("Unfavorite", ShadowToast.getTextOfLatestToast());
        assertFalse(favorites.hasObject("Don t quit"));

        click(pager.findViewById(R.id.imgCopy));
        assertEquals("Don't quit", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        click(pager.findViewById(R.id.imgShare));
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the quote with a newline on each side, sent through a chooser intent.
        assertEquals("\nDon't quit\n", share.getStringExtra(Intent.EXTRA_TEXT));

        ViewPager viewPager = pager.findViewById(R.id.vpJox);
        viewPager.setCurrentItem(0);
        click(pager.findViewById(R.id.imgFav));
        assertTrue(favorites.hasObject("Keep going"));
        // On the page at index 3 the bottom action bar is hidden.
        viewPager.setCurrentItem(3);
        assertEquals(View.GONE, pager.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void theFirstPageSharesItsQuoteAndAnEmptySourceOpensWithoutOne() {
        Page3Activity pager = openPager(0, "Keep going", "Don't quit");
        click(pager.findViewById(R.id.imgShare));
        Intent share = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\nKeep going\n", share.getStringExtra(Intent.EXTRA_TEXT));
        click(pager.findViewById(R.id.imgCopy));
        assertEquals("Keep going", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Opened with no quote list at all; a click on favorite shows the error toast.
        Intent daily = new Intent(app, Page3Activity.class).putExtra("activity", "newDaily");
        Page3Activity empty = Robolectric.buildActivity(Page3Activity.class, daily).setup().get();
        click(empty.findViewById(R.id.imgFav));
        assertEquals("Somethimg Wrong..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A down and an up event at the row's centre, 50 ms apart, so the list's touch handling sees a
     * tap.
     */
    private static void tap(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void favoritesListWhatWasSavedAndOpenThePagerOverThem() throws Exception {
        ActivityController<favorite> controller = Robolectric.buildActivity(favorite.class).setup();
        // With no favorites saved, the empty-state text shows.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.txt_fav).getVisibility());

        DatabaseHelper favorites = new DatabaseHelper(app);
        favorites.addData("Be brave");
        favorites.addData("Stay humble");
        // Pausing and resuming makes the screen read the database again.
        controller.pause().resume();
        RecyclerView list = controller.get().findViewById(R.id.recycleview1);
        // Measure and layout give the rows real positions, which tap() needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, controller.get().findViewById(R.id.txt_fav).getVisibility());

        tap(list, list.getChildAt(1));
        // Other starts may be queued, so every started intent is drained and the last one whose
        // source is "favorite" is kept.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = null;
        for (Intent next = nextStartedActivity(); next != null; next = nextStartedActivity()) {
            if ("favorite".equals(next.getStringExtra("activity"))) {
                opened = next;
            }
        }
        // The position passed on is the tapped row's index.
        assertEquals(1, opened.getIntExtra("position", -1));
        Page3Activity pager = Robolectric.buildActivity(Page3Activity.class, opened).setup().get();
        click(pager.findViewById(R.id.imgFav));
        assertEquals("Unfavorite", ShadowToast.getTextOfLatestToast());

        // After the pager unfavorited the quote, reloading shows one row.
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
