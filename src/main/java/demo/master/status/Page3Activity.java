/*
 * Pages through statuses in a ViewPager, starting at the position passed in the intent, with a
 * bottom bar to favorite, copy or share the status on screen. The "activity" extra picks the list:
 * "main2activity" uses the serialized list from the intent, "newDaily" loads nothing, and any
 * other value loads every stored row from DatabaseHelper. The page-change listener keeps position
 * and currentStatus in step with the page shown, and the buttons act on that state. Favorites are
 * looked up and stored by status text with apostrophes replaced by spaces.
 */
package demo.master.status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import demo.master.status.MyAds.Admob.BackAdManager;
import demo.master.status.MyAds.Admob.NativeAdManager;

import growth.info.attitudestatus.R;

import java.util.ArrayList;
import java.util.List;

public class Page3Activity extends AppCompatActivity {
    /**
     * The selected page index as a string, updated in onPageSelected.
     */
    public String pageIndex;
    private final boolean isLoaded;
    ImageView favButton;
    DatabaseHelper dbHelper;
    /**
     * currentStatus is the text that share, copy and favorite act on for pages after the first.
     * firstStatus is re-read from dataList whenever page 0 is involved.
     */
    String currentStatus, firstStatus;
    Context context;
    ImageView copyButton;
    ImageView shareButton;
    int categoryId;
    String source;
    LinearLayout bottomLayout;
    /**
     * Starts as the "position" extra (0 if absent) and then follows the selected page.
     */
    int position;
    List<Data> dataList;
    private List<Data> intentList;
    private ViewPager viewPager;

    {
        // intentList starts empty. loadFromIntent replaces it with the passed list.
        isLoaded = false;
        intentList = new ArrayList<>();
    }

    /**
     * Reads column index 1 of each row into a Data, appends it to dataList and closes the cursor
     * before building the adapter over the same list.
     */
    private void loadFromDatabase() {

        Cursor data = dbHelper.getData();
        while (data.moveToNext()) {
            Data status = new Data(data.getString(1));
            dataList.add(status);

        }
        data.close();
        StatusPagerAdapter adapterViewPager = new StatusPagerAdapter(context, dataList, categoryId);
        viewPager.setAdapter(adapterViewPager);
        viewPager.setCurrentItem(position);


    }

    private void loadFromIntent() {
        // The adapter gets intentList, while dataList receives the same items in the same order.
        // The page handlers read dataList, so both must match.
        intentList = (ArrayList<Data>) getIntent().getSerializableExtra("movieList");

        // Keeps the two lists in step, as the handlers index dataList by page position.
        dataList.addAll(intentList);
        StatusPagerAdapter adapterViewPager = new StatusPagerAdapter(context, intentList, categoryId);
        viewPager.setAdapter(adapterViewPager);
        viewPager.setCurrentItem(position);
    }

    /**
     * Reads the extras, sets up the buttons and the page listener, and only then loads the list.
     * Installing the listener first lets setCurrentItem to a non-zero position fire
     * onPageSelected, which sets currentStatus and the favorite icon.
     */
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_main3);


        NativeAdManager.getInstance().showNativeAd(this, null, false);

        context = Page3Activity.this;

        dataList = new ArrayList<>();

        bottomLayout = findViewById(R.id.llBottom);

        dbHelper = new DatabaseHelper(context);

        viewPager = findViewById(R.id.vpJox);

        favButton = findViewById(R.id.imgFav);
        copyButton = findViewById(R.id.imgCopy);
        shareButton = findViewById(R.id.imgShare);
        categoryId = getIntent().getIntExtra("id", 0);
        source = getIntent().getStringExtra("activity");
        position = getIntent().getIntExtra("position", 0);

        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Pages after the first use currentStatus. Page 0 re-reads the first entry
                // instead.
                if (position != 0) {

                    String quote = currentStatus;
                    // Apostrophes become spaces; onPageSelected and onCreate do the same, so the
                    // check here and the stored entry use the same text.
                    quote = quote.replace("'", " ");
                    if (dbHelper.hasObject(quote)) {
                        // Removing a favorite shows ic_fav and adding one shows ic_unfav;
                        // onPageSelected uses the same pairing when it sets the icon.
                        favButton.setImageResource(R.mipmap.ic_fav);
                        dbHelper.deleteName(quote);
                        Toast.makeText(context, "Unfavorite", Toast.LENGTH_SHORT).show();

                    } else {
                        // The icon and toast change only when addData reports success.
                        if (dbHelper.addData(quote)) {
                            favButton.setImageResource(R.mipmap.ic_unfav);
                            Toast.makeText(context, "Favorite", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    try {
                        firstStatus = dataList.get(0).getStatus();
                    } catch (IndexOutOfBoundsException e) {
                        Toast.makeText(Page3Activity.this, "Somethimg Wrong..", Toast.LENGTH_SHORT).show();
                    }
                    // With no status at all there is nothing to favorite.
                    if (firstStatus == null) {
                        return;
                    }
                    String quote = firstStatus;
                    quote = quote.replace("'", " ");
                    if (dbHelper.hasObject(quote)) {
                        favButton.setImageResource(R.mipmap.ic_fav);
                        dbHelper.deleteName(quote);
                        Toast.makeText(context, "Unfavorite", Toast.LENGTH_SHORT).show();

                    } else {
                        if (dbHelper.addData(quote)) {
                            favButton.setImageResource(R.mipmap.ic_unfav);
                            Toast.makeText(context, "Favorite", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                pageIndex = String.valueOf(position);
                try {
                    // An index past the end of dataList shows a toast, and currentStatus keeps its
                    // previous value.
                    Data status = dataList.get(position);
                    currentStatus = status.getStatus();
                    // Rows whose status is "Ad" in any letter case hide the whole bottom bar.
                    if (currentStatus.equalsIgnoreCase("Ad")) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    Toast.makeText(Page3Activity.this, "Somethimg Wrong..", Toast.LENGTH_SHORT).show();
                }
                // The listener's parameter hides the field, so the outer reference is needed to
                // store the page for the favorite button.
                Page3Activity.this.position = position;
                if (position != 0) {
                    String quote = currentStatus;
                    quote = quote.replace("'", " ");
                    if (dbHelper.hasObject(quote)) {
                        favButton.setImageResource(R.mipmap.ic_unfav);

                    } else {
                        favButton.setImageResource(R.mipmap.ic_fav);
                    }
                } else {
                    try {
                        firstStatus = dataList.get(0).getStatus();
                    } catch (IndexOutOfBoundsException e) {
                        Toast.makeText(Page3Activity.this, "Somethimg Wrong..", Toast.LENGTH_SHORT).show();
                    }
                    String quote = firstStatus;
                    quote = quote.replace("'", " ");
                    if (dbHelper.hasObject(quote)) {
                        favButton.setImageResource(R.mipmap.ic_unfav);

                    } else {
                        favButton.setImageResource(R.mipmap.ic_fav);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the text of the current page wrapped in newlines through the system
                // chooser.
                String shareBody = "\n" + currentStatus + "\n";
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                context.startActivity(Intent.createChooser(sharingIntent, "Share using"));

            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the current status on the clipboard as plain text labelled "TextScanner".
                ClipData clip = ClipData.newPlainText("TextScanner", currentStatus);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copy Sucess..!!", Toast.LENGTH_LONG).show();

            }
        });


        // Every caller must pass the "activity" extra: calling equals on a null string throws.
        if(source.equals("main2activity")){
            loadFromIntent();
        }else{
            if(!source.equals("newDaily")){
                loadFromDatabase();
            }
        }

        // The page-change handler has not run yet at this point. So the icon for page 0, and the
        // text that share and copy use, are set here from the first entry.
        if (position == 0) {
            try {
                firstStatus = dataList.get(0).getStatus();
                currentStatus = firstStatus;
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(Page3Activity.this, "Somethimg Wrong..", Toast.LENGTH_SHORT).show();
                // An empty list, as with the newDaily source, leaves the icon as it is.
                return;
            }

            String quote = firstStatus;
            quote = quote.replace("'", " ");
            if (dbHelper.hasObject(quote)) {
                favButton.setImageResource(R.mipmap.ic_unfav);

            } else {
                favButton.setImageResource(R.mipmap.ic_fav);
            }

        }
    }




    /**
     * Full-screen mode is reapplied on each resume when the stored response enables it.
     */
    @Override
    protected void onResume() {
        super.onResume();
            if (MyApplication.getInstance().loadResponse(this).getFullScreenOnOff()) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
    }

    /**
     * Shows the back ad first; the activity only finishes once the ad's close callback runs.
     */
    @Override
    public void onBackPressed() {
        BackAdManager.getInstance().showBackAd(this, new BackAdManager.BackAdClosedListener() {
            @Override
            public void onAdClosed() {
                Page3Activity.super.onBackPressed();
            }
        });

    }
}
