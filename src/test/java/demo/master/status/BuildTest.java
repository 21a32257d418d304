/*
 * Checks that the category screen starts once a config exists. A saved ApiResponse has all ads and
 * full-screen ads switched off, CataActivity is built with it, and its grid adapter must hold 27
 * items.
 */
package demo.master.status;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import demo.master.status.MyAds.Api.AdResponse.ApiResponse;
import growth.info.attitudestatus.R;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void savedConfigOpensTheCategoryGrid() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ApiResponse config = new Gson().fromJson("{\"AllAdsOnOff\":false,\"FullScreenOnOff\":false}", ApiResponse.class);
        // Saved before the activity is built, so the screen finds a stored config when it is
        // created.
        app.saveResponse(app, config);

        CataActivity activity = Robolectric.buildActivity(CataActivity.class).setup().get();

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // 27 is the number of categories the grid is expected to list.
        assertEquals(27, grid.getAdapter().getItemCount());
    }
}
