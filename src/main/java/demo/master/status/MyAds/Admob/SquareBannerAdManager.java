/*
 * Loads one medium-rectangle AdMob banner into a static AdView that other code reads together with
 * isBannerLoaded. If the remote switches allow, each call destroys the previous view, builds a new
 * one and starts its request. The listener sets the shared fields when that request ends, unless a
 * newer call has already replaced the view.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import demo.master.status.MyAds.Constant;
import demo.master.status.MyApplication;

import java.util.ArrayList;

public class SquareBannerAdManager {
    /**
     * The most recently created banner view. It becomes null when the current view fails to load.
     */
    public static AdView bannerView;
    /**
     * True only after the current view's onAdLoaded runs. Every new request resets it to false.
     */
    public static boolean isBannerLoaded = false;
    /**
     * Holds the loaded banner view, or nothing. It never holds more than one entry.
     */
    private static ArrayList bannerViews = new ArrayList<>();

    public void loadSquareBannerAd(Activity activity) {
        // All three switches (all ads, square banner ads, banner load-on-time) must be on.
        if (!MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() || !MyApplication.getInstance().loadResponse(activity).getAllSqureBannerAdOnOff() || !MyApplication.getInstance().loadResponse(activity).getBannerOnTimeLoad()) {
            return;
        }
        Constant.logAdError("call load Squre BannerAds");
        String admobBId = MyApplication.getInstance().loadResponse(activity).getAdmobSqureBanneId();
        // Each call destroys and replaces the shared view and marks it not loaded until its own
        // callback fires.
        if (bannerView != null) {
            bannerView.destroy();
            bannerViews.clear();
        }
        final AdView adView = new AdView(activity);
        bannerView = adView;
        // A 300 by 250 dp slot.
        bannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bannerView.setAdUnitId(admobBId);
        isBannerLoaded = false;
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A view that a newer call has replaced leaves the shared fields alone.
                if (bannerView != adView) {
                    return;
                }
                isBannerLoaded = false;
                // After a failure the shared reference is cleared, so readers find no view.
                bannerView = null;
                Constant.logAdError("BANNER loadAdError : " + loadAdError.toString());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (bannerView != adView) {
                    return;
                }
                isBannerLoaded = true;
                Constant.logAdError("BANNER Loaded");
                bannerViews.clear();
                bannerViews.add(bannerView);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }
}
