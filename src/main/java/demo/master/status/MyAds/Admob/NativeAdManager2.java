/*
 * Keeps a static queue of preloaded AdMob native ads and fills a screen's ad container from it, or
 * loads one ad directly when the queue is empty. showNativeAd takes the oldest queued ad, inflates
 * one of two layouts chosen by the remote native size setting, binds the ad through populateAdView
 * and swaps it into the container. When two ads or fewer are left, it asks loadNativeAds for a new
 * batch of five. loadNativeAdInline puts a single ad straight into the container, and then starts
 * a batch refill whether that load succeeded or failed. The isLoading flag lives on the one
 * instance handed out by getInstance and keeps batch requests from overlapping, and every load
 * first checks remote switches read through MyApplication.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import demo.master.status.MyAds.Constant;
import demo.master.status.MyApplication;

import growth.info.attitudestatus.R;

import java.util.ArrayList;
import java.util.Objects;

public class NativeAdManager2 {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NativeAdManager2 instance;

    /**
     * Ads that have loaded but have not been shown yet, oldest first. Batch callbacks append at
     * the end and showNativeAd takes from index 0. The list is static, so every caller shares it.
     */
    private static ArrayList<NativeAd> loadedAds = new ArrayList<>();
    /**
     * Set while a batch request is in flight; it is cleared on failure or when showNativeAd
     * sees two ads or fewer left.
     */
    boolean isLoading = false;

    /**
     * Returns the shared manager and creates it on the first call. isLoading is an instance field,
     * so callers must share this one object for the flag to block overlapping batches.
     */
    public static NativeAdManager2 getInstance() {
        if (instance == null) {
            instance = new NativeAdManager2();
        }
        return instance;
    }


    /**
     * Searches inside the given view when one is passed, and otherwise the activity's content.
     * findViewById returns null when no view has the nativeAd id.
     */
    public FrameLayout getAdContainer(Activity activity, View view) {
        if (view != null) {
            return view.findViewById(R.id.nativeAd);

        } else {

            return activity.findViewById(R.id.nativeAd);

        }

    }

    /**
     * Finds the ad_space view with the same view-or-activity rule. Callers hide it once an ad
     * fills the container.
     */
    public TextView getAdSpace(Activity activity, View view) {
        if (view != null) {
            return view.findViewById(R.id.ad_space);

        } else {

            return activity.findViewById(R.id.ad_space);
        }

    }

    /**
     * Requests a batch of native ads and queues each one as it arrives. Returns at once if a batch
     * is in flight or if any of the three remote switches is off. A successful batch leaves
     * isLoading set, so no new batch starts until showNativeAd or a failure clears it.
     */
    public void loadNativeAds(Activity activity) {
        if (isLoading) {
            return;
        }
        // All three switches (all ads, list native ads, all Google ads) must be on for a batch to
        // start.
        if (!MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() || !MyApplication.getInstance().loadResponse(activity).getAllListNativeAdOnOff() || !MyApplication.getInstance().loadResponse(activity).getAllGoogleAdsOnOff()) {
            return;
        }
        Constant.logAdError("call load NativeAds Recycler");
        isLoading = true;
        String admobNId = MyApplication.getInstance().loadResponse(activity).getAdmobNativeId();
        // The queued ads outlive this screen, so they are loaded with the application context.
        AdLoader.Builder builder = new AdLoader.Builder(activity.getApplicationContext(), admobNId);
        // Runs once for each ad in the batch, so it can fire up to five times for one request. Ads
        // join the queue in the order they arrive.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Constant.logAdError("call onNativeAdLoaded Recycler " + loadedAds.size());

                loadedAds.add(nativeAd);

            }
        });
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Constant.logAdError("call NativeAds Recycler failed : " + loadAdError.toString());
                        // A failure keeps the ads already queued and allows a new batch to start.
                        isLoading = false;
                    }
                }).build();
        // The number of ads asked for in one request. The loader may return fewer, and the refill
        // threshold of two in showNativeAd counts against this size.
        int noAd = 5;
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAds(adRequest, noAd);
    }

    /**
     * Loads one ad straight into the container without using the queue. This path is gated by the
     * load-on-time switch instead of the Google ads switch. On success the ad is shown at once.
     * Success and failure both then call loadNativeAds, which does nothing while a batch is in
     * flight. isAutoGone chooses how the views are hidden on failure.
     */
    public void loadNativeAdInline(Activity activity, View view, boolean isAutoGone) {
        // The views are looked up before the request starts and are captured by the callbacks,
        // which run later.
        FrameLayout frameLayout = getAdContainer(activity, view);
        TextView adSpace = getAdSpace(activity, view);
        if (!MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() || !MyApplication.getInstance().loadResponse(activity).getAllListNativeAdOnOff() || !MyApplication.getInstance().loadResponse(activity).getNativeOnTimeLoad()) {
            return;
        }
        Constant.logAdError("call loadNativeAds Recycler AtATIme");
        String admobNId = MyApplication.getInstance().loadResponse(activity).getAdmobNativeId();
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but must assign the inflated layout.
        final LinearLayout[] adLayout = {null};
        AdLoader.Builder builder = new AdLoader.Builder(activity, admobNId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // A size of 1 selects gnt_ads_native_big and any other value selects
                // ads_native_big. Both layouts need a LinearLayout root and a NativeAdView with id
                // uadview, or the cast or the lookup fails.
                if (MyApplication.getInstance().loadResponse(activity).getNativeAdSize() == 1) {
                    adLayout[0] = (LinearLayout) activity.getLayoutInflater()
                            .inflate(R.layout.gnt_ads_native_big, null);
                } else {
                    adLayout[0] = (LinearLayout) activity.getLayoutInflater()
                            .inflate(R.layout.ads_native_big, null);
                }
                NativeAdView adView = adLayout[0].findViewById(R.id.uadview);
                populateAdView(nativeAd, adView);
                // The container and the new ad go to NativeAdManager.replaceShownAd before the
                // container's old views are removed.
                NativeAdManager.replaceShownAd(frameLayout, nativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(adLayout[0]);
                adSpace.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                // Starts filling the queue, so later calls to showNativeAd can use preloaded ads.
                loadNativeAds(activity);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Constant.logAdError("call Native failed Recycler AtATIme : " + loadAdError.toString());
                        loadNativeAds(activity);
                        // With isAutoGone true, the container and placeholder collapse. With
                        // false, they keep their space but are not drawn.
                        if (isAutoGone) {
                            frameLayout.setVisibility(View.GONE);
                            adSpace.setVisibility(View.GONE);
                        } else {
                            frameLayout.setVisibility(View.INVISIBLE);
                            adSpace.setVisibility(View.INVISIBLE);
                        }
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Binds a loaded ad into a NativeAdView whose layout may hold any subset of the asset views.
     * The first pass registers each child view that exists; the advertiser view comes from id
     * secondary. The second pass shows and fills each registered view when the ad supplies that
     * asset, and hides it when the ad does not. Views missing from the layout are skipped in both
     * passes.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        if (adView.findViewById(R.id.ad_media) != null) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // Media is scaled to fill its view, and the edges are cropped.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setMediaView(mediaView);
        }
        if (adView.findViewById(R.id.ad_headline) != null) {
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        }
        if (adView.findViewById(R.id.ad_body) != null) {
            adView.setBodyView(adView.findViewById(R.id.ad_body));
        }
        if (adView.findViewById(R.id.ad_call_to_action) != null) {
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        }
        if (adView.findViewById(R.id.ad_app_icon) != null) {
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        }
        if (adView.findViewById(R.id.ad_stars) != null) {
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        }
        if (adView.findViewById(R.id.secondary) != null) {
            adView.setAdvertiserView(adView.findViewById(R.id.secondary));
        }
        // A star rating goes through its string form into a float. For example, a rating of 4.5
        // becomes "4.5" and then 4.5f.
        if (nativeAd.getStarRating() == null) {
            if (adView.getStarRatingView() != null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getStarRatingView() != null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) adView.getStarRatingView()).setRating(Float.parseFloat(String.valueOf(nativeAd.getStarRating())));
            }
        }
        if (nativeAd.getHeadline() == null) {
            if (adView.getHeadlineView() != null) {
                Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getHeadlineView() != null) {
                Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getAdvertiser() == null) {
            if (adView.getAdvertiserView() != null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getAdvertiserView() != null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            }
        }
        // A missing call to action uses INVISIBLE instead of GONE, so the button keeps its space
        // while other missing assets collapse.
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        // The icon drawable is set before the view is made visible.
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Shows the oldest queued ad in the container. If the queue is empty, it falls back to a
     * direct load through loadNativeAd.
     */
    public void showNativeAd(Activity activity, View view, boolean isAutoGone) {
        FrameLayout frameLayout = getAdContainer(activity, view);
        View adSpace = getAdSpace(activity, view);
        if (loadedAds.size() > 0) {
            LinearLayout adLayout;
            if (MyApplication.getInstance().loadResponse(activity).getNativeAdSize() == 1) {
                adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gnt_ads_native_big, null);
            } else {
                adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_native_big, null);
            }
            // The ad is removed from the queue before it is displayed, so the same queued ad is
            // never shown twice.
            NativeAd nativeAd = loadedAds.get(0);
            loadedAds.remove(0);
            NativeAdView adView = adLayout.findViewById(R.id.uadview);
            populateAdView(nativeAd, adView);
            NativeAdManager.replaceShownAd(frameLayout, nativeAd);
            frameLayout.removeAllViews();
            frameLayout.addView(adLayout);
            adSpace.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            // The flag is reset at two remaining ads or fewer. With a batch of five, the third
            // show leaves two and triggers a refill; a batch that returned fewer ads refills too.
            if (loadedAds.size() <= 2) {
                // Cleared without a check, even while a batch may still be in flight, so the next
                // call really starts a new request.
                isLoading = false;
                loadNativeAds(activity);
            }

        } else {
            // With an empty queue, the direct load shows an ad and then starts the batch refill
            // itself.
            loadNativeAd(activity, view, isAutoGone);
        }
    }

    /**
     * Only forwards to loadNativeAdInline.
     */
    public void loadNativeAd(Activity activity, View view, boolean isAutoGone) {
        loadNativeAdInline(activity, view, isAutoGone);
    }

}
