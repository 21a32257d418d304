/*
 * Lists the quotes of one category from DatabaseAccess in a shuffled order. When the stored
 * response turns on both the ad flag and the list native ad flag, an "AD" placeholder row goes
 * before every fifth quote after the first. Pull to refresh reloads and reshuffles. QuoteAdapter
 * gets both the plain list and the display list, and the back button waits for a back ad to close.
 */
package demo.master.status;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import demo.master.status.MyAds.Admob.BackAdManager;
import demo.master.status.MyAds.Admob.BannerAdManager;

import growth.info.attitudestatus.R;

import java.util.ArrayList;
import java.util.Collections;

public class Recycle2Activity extends AppCompatActivity {
    /**
     * One overshoot interpolator shared by every call to animationPopUp.
     */
    public static Interpolator interpolator = new OvershootInterpolator();
    RecyclerView recyclerView;
    private QuoteAdapter adapter;
    private ArrayList<Data> quotes = new ArrayList<>();
    private ArrayList<Data> displayList = new ArrayList<>();

    TextView titleView;



    /**
     * The "id" extra plus one, used for the database query and passed on to the adapter.
     */
    int categoryId ;

    public static void animationPopUp(View view) {
        if (view != null) {
            view.setScaleY(0.9f);
            view.setScaleX(0.9f);
            view.animate().scaleY(1f)
                    .scaleX(1f)
                    .setDuration(200)
                    .setInterpolator(interpolator)
                    .start();
        }
    }

    /**
     * Clears both lists, reloads from the database and rebuilds the adapter. The intent extras
     * must include "id" and "name", and recyclerView and titleView must already be set.
     */
    public void loadQuotes(){
        quotes.clear();
        displayList.clear();

        Bundle bundle = getIntent().getExtras();
        categoryId = bundle.getInt("id");
        // Example: id 0 becomes 1 and takes the no-argument getQuotes(); id 3 becomes 4 and
        // queries getQuotes(4).
        categoryId = categoryId + 1 ;


        String name = bundle.getString("name");
        titleView.setText(name);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();


        if (categoryId == 1) {

            // quotes is replaced by the returned list here, not refilled, which is why the adapter
            // is rebuilt below.
            quotes = databaseAccess.getQuotes();
        }else {
            quotes = databaseAccess.getQuotes(categoryId);
        }
        // The database is closed once the query has returned, before shuffling and building the
        // rows.
        databaseAccess.close();
        Collections.shuffle(quotes);
        if(MyApplication.getInstance().loadResponse(this).getAllAdsOnOff()  && MyApplication.getInstance().loadResponse(this).getAllListNativeAdOnOff() ){
            for (int i = 0; i < quotes.size(); i++) {
                // Example with 12 quotes: placeholders go before i=5 and i=10, giving q0..q4, AD,
                // q5..q9, AD, q10, q11, which is 14 rows. Index 0 is skipped so the list never
                // starts with an ad.
                if ((i % 5 == 0) && (i!=0)) {
                    // Insert an ad placeholder before every fifth quote
                    Data adRow = new Data();
                    adRow.setStatus("AD");
                    displayList.add(adRow);
                    displayList.add(quotes.get(i));
                }else{
                    displayList.add(quotes.get(i));
                }
            }
        }else{
            displayList.addAll(quotes);
        }

        // A new adapter is made each time so it holds the newly returned quotes list.
        adapter = new QuoteAdapter(this, quotes, displayList, categoryId);
        recyclerView.setAdapter(adapter);


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        BannerAdManager.getInstance().showCachedBanner(this, null);

        ImageView img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The reload runs on the main thread before returning, so the refresh spinner is stopped
        // as soon as it ends.
        final SwipeRefreshLayout mySwipeRefreshLayout = findViewById(R.id.swipetorefress);


        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadQuotes();
                mySwipeRefreshLayout.setRefreshing(false);
            }
        });


        // Both views must be found before loadQuotes, which sets the adapter on one and the title
        // on the other.
        recyclerView = findViewById(R.id.recycler_view);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Marks the list as having a fixed size, so changes to its items do not make the
        // RecyclerView measure itself again.
        recyclerView.setHasFixedSize(true);
        titleView = findViewById(R.id.txt_name);
        loadQuotes();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full-screen mode is reapplied on each resume when the stored response enables it.
        if (MyApplication.getInstance().loadResponse(this).getFullScreenOnOff()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The activity only goes back once the back ad's close callback runs.
     */
    @Override
    public void onBackPressed() {
        BackAdManager.getInstance().showBackAd(this, new BackAdManager.BackAdClosedListener() {
            @Override
            public void onAdClosed() {
                Recycle2Activity.super.onBackPressed();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
