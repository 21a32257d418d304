/*
 * Robolectric tests of the quote screens. One test taps a category in CataActivity and checks that
 * it opens Recycle2Activity with that category's index and name. The others check that
 * Recycle2Activity fills its list from the database bundled in the app's assets, with ad rows
 * mixed in unless the config turns them off, and that a pull-to-refresh does not duplicate the
 * list. Before each test, the served config is saved and the DatabaseAccess singleton is cleared.
 * The bundled helper reads the asset file directly, and the rows helper binds every adapter
 * position, so expected and shown data come from the same source.
 */
package demo.master.status;

import static demo.master.status.TestSupport.click;
import static demo.master.status.TestSupport.config;
import static demo.master.status.TestSupport.nextStartedActivity;
import static demo.master.status.TestSupport.runUntil;
import static demo.master.status.TestSupport.saveConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import growth.info.attitudestatus.R;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Before
    public void saveTheConfig() throws Exception {
        saveConfig(config());
        // DatabaseAccess keeps the first Context it is given; each test has a new application.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set is given a null target.
        instance.set(null, null);
    }

    /** Counts rows in the bundled database itself. */
    private static List<String> bundled(String sql) {
        List<String> texts = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase("src/main/assets/databases/status_databse.db", null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // Only the first column of each row is kept; with SELECT * the caller uses just
                // the row count.
                texts.add(cursor.getString(0));
            }
        }
        return texts;
    }

    private static Intent category(int index, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), Recycle2Activity.class)
                .putExtra("id", index).putExtra("name", name);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        QuoteAdapter adapter = (QuoteAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position, not taken from on-screen children,
            // so rows outside Robolectric's small viewport are still read.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Any holder type other than StatusViewHolder is recorded as "AD".
            rows.add(holder instanceof QuoteAdapter.StatusViewHolder
                    ? ((QuoteAdapter.StatusViewHolder) holder).statusText.getText().toString() : "AD");
        }
        return rows;
    }

    @Test
    public void aCategoryTapOpensItsQuotes() throws Exception {
        CataActivity grid = Robolectric.buildActivity(CataActivity.class).setup().get();
        RecyclerView categories = grid.findViewById(R.id.recyclerView);
        // Adapter position 1 is the second category; the asserts below expect it to carry id 1 and
        // name "Sad".
        click(categories.findViewHolderForAdapterPosition(1).itemView);

        // The start can be posted, so the looper runs until one is recorded; nextStartedActivity
        // then consumes it.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = nextStartedActivity();
        assertEquals(Recycle2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("id", -1));
        assertEquals("Sad", opened.getStringExtra("name"));
    }

    @Test
    public void quotesComeFromTheBundledDatabaseWithAnAdRowBeforeEveryFifth() throws Exception {
        Recycle2Activity sad = Robolectric.buildActivity(Recycle2Activity.class, category(1, "Sad")).setup().get();
        assertEquals("Sad", ((TextView) sad.findViewById(R.id.txt_name)).getText().toString());
        RecyclerView list = sad.findViewById(R.id.recycler_view);
        List<String> rows = rows(list);
        // Fourteen rows with ads at 5 and 11 means positions 0–4 and 6–10 hold quotes, 12–13 hold
        // two more: 12 quotes and 2 ads.
        assertEquals(14, rows.size());
        assertEquals("AD", rows.get(5));
        assertEquals("AD", rows.get(11));

        // Category index 1 is expected to show the rows with cat_id 2. Sets are compared, so order
        // and repeated texts are ignored.
        List<String> expected = bundled("SELECT status FROM hindi_status WHERE cat_id = 2");
        List<String> quotes = new ArrayList<>(rows);
        quotes.removeIf("AD"::equals);
        assertEquals(new HashSet<>(expected), new HashSet<>(quotes));

        RecyclerView.ViewHolder adRow = list.getAdapter().createViewHolder(list, 1);
        list.getAdapter().bindViewHolder(adRow, 5);
        // View type 1 is the ad row. Idling runs the native ad load, which the stub AdLoader posts
        // to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout slot = adRow.itemView.findViewById(R.id.nativeAd);
        assertEquals(1, slot.getChildCount());
        assertEquals(View.GONE, adRow.itemView.findViewById(R.id.ad_space).getVisibility());
    }

    @Test
    public void firstCategoryListsEveryQuoteAndRefreshDoesNotDouble() throws Exception {
        JsonObject config = config();
        // With list ads off, the expected item count is just the number of rows in the status
        // table.
        config.addProperty("AllListNativeAdOnOff", false);
        saveConfig(config);
        Recycle2Activity all = Robolectric.buildActivity(Recycle2Activity.class, category(0, "Attitude")).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view);
        int count = list.getAdapter().getItemCount();
        assertEquals(bundled("SELECT * FROM status").size(), count);
        assertFalse(rows(list).contains("AD"));

        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, since no swipe gesture is simulated. An unchanged count shows a reload
        // replaced the list rather than appending to it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(all.findViewById(R.id.swipetorefress))).onRefresh();
        assertEquals(count, list.getAdapter().getItemCount());
    }
}
