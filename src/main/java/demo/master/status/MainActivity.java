/*
 * Builds the home screen: a navigation drawer, three cards that each open another screen, and a
 * back button that needs two presses to leave. Each card tap plays a short pop animation and shows
 * an interstitial ad, and the target screen starts only from that ad's close callback. The drawer
 * menu opens favorites, the store page, a share sheet or a custom tab whose URL comes from the
 * response stored by MyApplication. The window look is set in onCreate, and onResume reapplies
 * full-screen mode when the stored response enables it.
 */
package demo.master.status;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import demo.master.status.MyAds.Admob.BannerAdManager;
import demo.master.status.MyAds.Admob.InterstitialAdManager;
import demo.master.status.MyAds.Admob.NativeAdManager;
import demo.master.status.MyAds.Constant;

import growth.info.attitudestatus.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Card views found in onCreate; their click listeners are the main way into the other screens.
     */
    CardView allStatusCard, favoriteCard, newDailyCard;

    /**
     * Time in milliseconds of the back press that last showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime = 0;

    /**
     * Shrinks the view to 90% at once, then animates it back to full size over 200 ms with an
     * overshoot, so it briefly grows past 100%. A null view is ignored.
     */
    public static void animationPopUp(View view) {
        OvershootInterpolator interpolator = new OvershootInterpolator();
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
     * Handles the four known menu ids. Any other id falls through, but the drawer is still closed
     * and true is returned, so the item still shows as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_fav) {
            Intent intent = new Intent(this, favorite.class);
            startActivity(intent);
        } else if (itemId == R.id.menu_rate) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // A market: URI with the app's own package opens the store listing for this app.
            rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } else if (itemId == R.id.menu_share) {
            // Any failure while building or starting the share chooser is caught and silently
            // dropped.
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is the app name and the store web link for this package, each
                // followed by a blank line.
                String shareText = "\n" + getString(R.string.app_name) + "\n\n";
                shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception ignored) {
            }
        } else if (itemId == R.id.menu_more) {
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The custom tab's toolbar colour comes from R.color.dark.
                builder.setToolbarColor(ContextCompat.getColor(this, R.color.dark));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package forces the tab into Chrome. If launching fails, or the
                // stored response has no URL, the exception is logged and nothing opens.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(this, Uri.parse(MyApplication.getInstance().loadResponse(this).getPolicyUrl()));
            } catch (Exception e) {
                Log.e("errorLog", e.toString());
            }
        }
        // The drawer is closed after every selection, including ids that no branch handles.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Check if the DrawerLayout is open and close it if needed
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press. The exit check below runs only when the drawer is
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Handle the back button press for back press twice to exit functionality
            long currentTime = System.currentTimeMillis();
            // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500
            // differs by 1500, which is not over 2000, so the activity exits. A press at 12500
            // instead differs by 2500, shows the toast again and stores 12500.
            if (currentTime - lastBackPressTime > 2000) {
                // If more than 2 seconds have passed since the last back press,
                // show a toast to inform the user to press back again to exit

                lastBackPressTime = currentTime;
                Toast.makeText(this, "Press back again to Exit ", Toast.LENGTH_SHORT).show();
            } else {
                // If the back button is pressed twice within 2 seconds, exit
                super.onBackPressed();
            }
        }
    }

    /**
     * Sets the window, then the ad slots, the three cards and the drawer. The cards and toolbar
     * are looked up after setContentView, because before it findViewById returns null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.your_dynamic_color));
        setContentView(R.layout.activity_main);

        NativeAdManager.getInstance().showNativeAd(this, null, false);
        BannerAdManager.getInstance().showCachedBanner(this, null);

        allStatusCard = findViewById(R.id.card_allStatus);
        // Each card starts its screen only inside onAdClosed. If the ad manager never calls back,
        // the tap does nothing beyond the animation.
        allStatusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationPopUp(v);
                InterstitialAdManager.getInstance().showInterstitial(MainActivity.this, new InterstitialAdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {

                        Intent categoryIntent = new Intent(MainActivity.this, CataActivity.class);
                        startActivity(categoryIntent);
                    }
                });
            }
        });

        favoriteCard = findViewById(R.id.card_favorite);

        favoriteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationPopUp(v);
                InterstitialAdManager.getInstance().showInterstitial(MainActivity.this, new InterstitialAdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {

                        Intent favoriteIntent = new Intent(MainActivity.this, favorite.class);
                        startActivity(favoriteIntent);
                    }
                });
            }
        });

        newDailyCard = findViewById(R.id.card_newDaily);

        newDailyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationPopUp(v);
                InterstitialAdManager.getInstance().showInterstitial(MainActivity.this, new InterstitialAdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {

                        Intent dailyIntent = new Intent(MainActivity.this, DailyNew.class);
                        startActivity(dailyIntent);
                    }
                });
            }
        });




        Toolbar vToolbar = findViewById(R.id.toolbar);
        vToolbar.setTitle(R.string.app_name);
        setSupportActionBar(vToolbar);
        ActionBarDrawerToggle vToggle;
        DrawerLayout vLayout = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. syncState makes the
        // button icon match the drawer's current open or closed state.
        vToggle = new ActionBarDrawerToggle(this, vLayout, vToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        vLayout.addDrawerListener(vToggle);
        vToggle.syncState();
        NavigationView vNavigation = findViewById(R.id.vNavigation);

        // This activity's onNavigationItemSelected handles drawer menu taps.
        vNavigation.setNavigationItemSelectedListener(this);


    }

    /**
     * Resets the app-open ad state in Constant before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        Constant.resetAppOpenAd();
        super.onDestroy();
    }


    /**
     * Full-screen mode is reapplied on every resume, so it comes back after returning from another
     * screen. The flag is read from the stored response, so a response must have been saved before
     * this runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getInstance().loadResponse(this).getFullScreenOnOff()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }
}
