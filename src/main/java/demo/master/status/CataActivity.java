/*
 * Shows a two-column grid of status categories, each a name with an icon, under a cached banner
 * ad. Taps on the grid reach a touch listener whose callbacks are empty, so selecting a category
 * does nothing here. Both the on-screen back image and the system back go through onBackPressed,
 * which leaves only after the back ad's close callback runs. On each resume, the window enters
 * sticky immersive mode when the response loaded through MyApplication has fullscreen switched on.
 */
package demo.master.status;

import demo.master.status.MyAds.Admob.BackAdManager;
import demo.master.status.MyAds.Admob.BannerAdManager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import growth.info.attitudestatus.R;

public class CataActivity extends AppCompatActivity {
    RecyclerView recyclerView;

    /**
     * Passed to ImageGridAdapter together with categoryIcons. Entries line up by index and both
     * arrays hold 27 items, so a new category goes into both at the same position.
     */
    String[] categoryNames = {
            "Attitude", "Sad",
            "Funny", "Love",
            "Mother day", "Father day",
            "Friendship", "Truth",
            "Life", "Motivation",
            "experience", "Happiness",
            "Hope", "success",
            "Time", "Shiva",
            "Independence","Janmashtami",
            "Ganesha","Navratri",
            "Diwali","NewYear",
            "AllInOne","Christmas",
            "Kite","Republic","Valentine"
    };
    /**
     * The Republic entry uses the same drawable as Independence.
     */
    int[] categoryIcons = {

            R.drawable.ic_m_attitude, R.drawable.ic_m_sad,
            R.drawable.ic_m_funny, R.drawable.ic_m_love,
            R.drawable.ic_m_mother, R.drawable.ic_m_father,
            R.drawable.ic_m_friend, R.drawable.ic_m_truth,
            R.drawable.ic_m_life, R.drawable.ic_m_motivation,
            R.drawable.ic_m_experience, R.drawable.ic_m_happyness,
            R.drawable.ic_m_hope, R.drawable.ic_m_success,
            R.drawable.ic_m_time, R.drawable.ic_m_shiva,
            R.drawable.ic_m_independence,R.drawable.ic_m_janmashtami,
            R.drawable.ic_m_ganesha,R.drawable.ic_m_navratri,
            R.drawable.ic_m_diwali,R.drawable.ic_m_newyear,
            R.drawable.ic_m_allinone,R.drawable.ic_m_cristmas,
            R.drawable.ic_m_kite,R.drawable.ic_m_independence,R.drawable.ic_m_valentine
    };


    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_cata );
        BannerAdManager.getInstance ().showCachedBanner ( CataActivity.this, null );

        setupViews ();

    }

    public void setupViews () {
        recyclerView = findViewById ( R.id.recyclerView );

        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize ( true );

        // Span count 2: with 27 categories this makes 14 rows, and the last row holds one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager ( this, 2 );
        recyclerView.setLayoutManager ( gridLayoutManager );

        ImageGridAdapter adapter = new ImageGridAdapter ( this, categoryNames, categoryIcons );
        recyclerView.setAdapter ( adapter );

        // Touch listener is registered, but both click callbacks do nothing
        recyclerView.addOnItemTouchListener ( new RecyclerTouchListener ( this, recyclerView, new RecyclerTouchListener.OnItemClickListener () {
            @Override
            public void onItemClick ( View view, int position ) {
            }

            @Override
            public void onItemLongClick ( View view, int position ) {
            }
        } ) );

        ImageView back = findViewById ( R.id.img_back );

        back.setOnClickListener ( new View.OnClickListener () {

            @Override
            public void onClick ( View view ) {
                // Routes through the overridden onBackPressed, so the back ad is shown here too.
                onBackPressed ();
            }
        } );

    }



    @Override
    protected void onResume () {
        super.onResume ();

        if (MyApplication.getInstance ().loadResponse ( CataActivity.this ).getFullScreenOnOff ()){
            // Sticky immersive hides the navigation bar. A swipe from the edge shows the bar
            // briefly, and it then hides again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }
    }


    @Override
    public void onBackPressed () {

        BackAdManager.getInstance ().showBackAd ( CataActivity.this, new BackAdManager.BackAdClosedListener () {
            @Override
            public void onAdClosed () {
                // Calling the superclass directly avoids re-entering this override and showing the
                // ad again.
                CataActivity.super.onBackPressed ();
            }

        } );
    }
}
