/*
 * Places adaptive banner ads into a screen's banner frame, either from a banner preloaded earlier
 * or by loading one straight into the frame. loadBanner preloads into the static bannerView and,
 * once it loads, records it in loadedBanners; showCachedBanner moves that view into the current
 * screen and starts the next preload. When nothing is cached, loadBannerIntoView loads a fresh
 * view, attaches it on success and hides the frame on failure, and either outcome also starts a
 * preload. Remote flags decide whether any of this runs; with them off, loadBannerIntoView hides
 * the frame and its placeholder text.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import demo.master.status.MyAds.Constant;
import demo.master.status.MyApplication;

import growth.info.attitudestatus.R;

import java.util.ArrayList;

public class BannerAdManager {
    private static BannerAdManager instance = null;
    public static AdView bannerView;
    public static boolean loaded = false;
    /**
     * Holds at most one banner, because the only add follows a clear and showCachedBanner empties
     * it when it uses the banner. Non-empty is the signal showCachedBanner checks for a ready
     * banner.
     */
    private static ArrayList loadedBanners = new ArrayList();

    private AdSize createAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in dp for the adaptive size; for example 1080 px at density 2.75 gives 392.7,
        // which the int cast truncates to 392 dp.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / density));
    }


    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }


    /**
     * When root is non-null only root is searched, otherwise the activity's view hierarchy.
     */
    public FrameLayout findBannerLayout(Activity activity, View root) {
        if (root != null) {
            return root.findViewById(R.id.banner);
        }
        return activity.findViewById(R.id.banner);
    }

    public TextView findAdSpaceText(Activity activity, View root) {
        if (root != null) {
            return root.findViewById(R.id.ad_space_banner_);
        }
        return activity.findViewById(R.id.ad_space_banner_);
    }

    // Preloads a banner that showCachedBanner can attach later
    public void loadBanner(Activity context) {
        if (MyApplication.getInstance().loadResponse(context).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(context).getAllBannerAdOnOff() && MyApplication.getInstance().loadResponse(context).getGoogleBannerAdsOnOff()) {
            Constant.logAdError("call loadBannerAds");

            String strBannerId = MyApplication.getInstance().loadResponse(context).getAdmobBannerId();

            AdSize adSize;
            // Any failure measuring the display falls back to the fixed standard banner size
            // instead of skipping the ad.
            try {
                adSize = createAdSize(context);
            } catch (Exception ex) {
                adSize = AdSize.BANNER;
                ex.printStackTrace();
            }
            // The final local copy lets the listener tell whether bannerView still refers to this
            // view when its callback fires.
            final AdView adView = new AdView(context);
            bannerView = adView;
            bannerView.setAdSize(adSize);
            bannerView.setAdUnitId(strBannerId);
            loaded = false;
            bannerView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A banner that a newer preload has replaced, such as an attached one that
                    // refreshes, leaves the shared fields alone.
                    if (bannerView != adView) {
                        return;
                    }
                    loaded = false;
                    bannerView = null;
                    Constant.logAdError("BANNER loadAdError : " + loadAdError.toString());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (bannerView != adView) {
                        return;
                    }
                    loaded = true;
                    Constant.logAdError("BANNER Loaded");
                    // Clearing first keeps the list at one entry, the newest loaded banner.
                    loadedBanners.clear();
                    loadedBanners.add(bannerView);
                }
            });
            AdRequest adRequest = (new AdRequest.Builder()).build();
            bannerView.loadAd(adRequest);
        }
    }

    /**
     * Loads a banner and attaches it straight away, gated by the on-time-load flag rather than the
     * getGoogleBannerAdsOnOff flag that loadBanner checks.
     */
    public void loadBannerIntoView(final Activity context, View root) {
        final FrameLayout frameLayout = this.findBannerLayout(context, root);

        final TextView adSpaceBanner = findAdSpaceText(context, root);
        if (MyApplication.getInstance().loadResponse(context).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(context).getAllBannerAdOnOff() && MyApplication.getInstance().loadResponse(context).getBannerOnTimeLoad()) {
            Constant.logAdError("call load Banner Ads At a time");

            String strBannerId = MyApplication.getInstance().loadResponse(context).getAdmobBannerId();

            AdSize adSize;
            try {
                adSize = createAdSize(context);
            } catch (Exception ex) {
                adSize = AdSize.BANNER;
                ex.printStackTrace();
            }

            // A one-element array holds the view for the anonymous listener, which attaches it
            // again on every refresh.
            final AdView[] holder = new AdView[1];
            holder[0] = new AdView(context);
            holder[0].setAdSize(adSize);
            holder[0].setAdUnitId(strBannerId);
            loaded = false;
            holder[0].setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // A View can have only one parent, so the banner is detached before
                        // addView; on a refresh it may already sit in this frame.
                        if (holder[0].getParent() != null) {
                            ((ViewGroup) holder[0].getParent()).removeView(holder[0]);
                        }
                        frameLayout.addView(holder[0]);
                        adSpaceBanner.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        // Starts a preload so a later showCachedBanner has a banner ready.
                        loadBanner(context);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Log.e("LOADBANNER ==> ", "onAdLoaded : ");
                    Constant.logAdError("BANNER Loaded At at time : ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failure still starts a preload, then hides both the frame and the
                    // placeholder so no empty slot remains.
                    loadBanner(context);
                    Constant.logAdError("BANNER loadAdError At at time : " + loadAdError.toString());

                    adSpaceBanner.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                }
            });
            AdRequest adRequest = (new AdRequest.Builder()).build();
            holder[0].loadAd(adRequest);
        } else {
            adSpaceBanner.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the preloaded banner if one is ready, and falls back to an on-demand load when none is
     * or when attaching throws.
     */
    public void showCachedBanner(Activity activity, View root) {
        FrameLayout adPlace = findBannerLayout(activity, root);
        View adSpace = findAdSpaceText(activity, root);

        if (loadedBanners.size() > 0) {
            try {
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }

                adPlace.addView(bannerView);
                adSpace.setVisibility(View.GONE);
                adPlace.setVisibility(View.VISIBLE);
                // The banner is used, so the next screen waits for the new preload to load.
                loadedBanners.clear();

                loadBanner(activity);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while attaching, such as a layout with no banner frame, falls back
                // to an on-demand load.
                showOrLoadBanner(activity, root);
            }
        } else {
            showOrLoadBanner(activity, root);
        }
    }

    public void showOrLoadBanner(Activity activity, View root) {
        loadBannerIntoView(activity, root);
    }
}
