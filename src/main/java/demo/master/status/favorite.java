/*
 * Lists the statuses saved as favorites through DatabaseHelper, reading them from the database
 * again each time the screen resumes. onCreate wires the views and the touch listener and runs a
 * first load. onResume reloads the list and applies fullscreen mode from the app's loaded config,
 * and onPause empties the in-memory list. Both taps and the back action go through an ad manager
 * first, and the actual navigation happens in the ad-closed callback.
 */
package demo.master.status;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import demo.master.status.MyAds.Admob.BackAdManager;
import demo.master.status.MyAds.Admob.BannerAdManager;
import demo.master.status.MyAds.Admob.InterstitialAdManager;
import growth.info.attitudestatus.R;

import java.util.ArrayList;

public class favorite extends AppCompatActivity {
    TextView emptyText;
    DatabaseHelper dbHelper;
    ArrayList<Data> favoriteList;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    QuoteAdapter adapter;
    int selectedPosition;

    private void setupRecyclerView() {
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, this.recyclerView, new RecyclerTouchListener.OnItemClickListener() {
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, final int position) {
                InterstitialAdManager.getInstance().showInterstitial(favorite.this, new InterstitialAdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        // Page3Activity receives "favorite" as the source and the tapped row's
                        // index, which follows the order the rows were read from the cursor.
                        selectedPosition = position;
                        Intent intent = new Intent(favorite.this, Page3Activity.class);
                        intent.putExtra("activity", "favorite");
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }

        }));
        // Runs the first load during onCreate; onResume loads again when the screen first appears.
        loadFavorites();
    }


    public void loadFavorites() {
        Cursor data = this.dbHelper.getData();
        // A fresh list is built on each load, so rows never pile up across resumes.
        this.favoriteList = new ArrayList();
        while (data.moveToNext()) {
            // Column index 1 of each cursor row holds the status text. Each row becomes one Data,
            // in cursor order.
            this.favoriteList.add(new Data(data.getString(1)));
        }
        data.close();
        // On an empty result, the adapter set by an earlier load stays attached. emptyText is
        // shown here and hidden again once there are favorites.
        if (this.favoriteList.isEmpty()) {
            this.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyText.setVisibility(View.GONE);
        // The same list is passed as both list arguments. A new adapter is built on each load
        // instead of the old one being updated.
        this.adapter = new QuoteAdapter(this, this.favoriteList, this.favoriteList, 0);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        BannerAdManager.getInstance().showCachedBanner(this, null);

        ImageView back = findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.dbHelper = new DatabaseHelper(this);
        this.recyclerView = findViewById(R.id.recycleview1);
        this.emptyText = findViewById(R.id.txt_fav);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        setupRecyclerView();

    }

    public void onPause() {
        // The list is cleared here and rebuilt by loadFavorites in onResume. Only loadFavorites
        // sets favoriteList, and onCreate reaches it first, so the list is never null here.
        this.favoriteList.clear();
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        // The fullscreen flag comes from the config loaded by MyApplication. When it is on, the
        // navigation bar is hidden in sticky immersive mode, and this is applied again on every
        // resume.
        if (MyApplication.getInstance().loadResponse(this).getFullScreenOnOff()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        loadFavorites();
    }

    public void onBackPressed() {
        BackAdManager.getInstance().showBackAd(this, new BackAdManager.BackAdClosedListener() {
            @Override
            public void onAdClosed() {
                // The qualified super call reaches the activity's default back handling from
                // inside the listener. Calling onBackPressed() here would show the back ad again.
                favorite.super.onBackPressed();
            }
        });

    }
}
