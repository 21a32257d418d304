/*
 * Caches at most one AdMob native banner ad and fills a screen's banner container, in the same way
 * as the queued native manager but with a single slot. loadNativeBannerAds requests one ad, and
 * that ad replaces whatever is cached. showNativeBannerAd shows the cached ad, empties the cache
 * and requests the next ad. When the cache is empty, it starts a cache request and also loads an
 * ad directly into the container through loadNativeBannerAdInline. The layout is admob_tiny or
 * ads_native_banner, chosen by the remote banner size. isLoading, held on the single shared
 * instance, blocks overlapping cache requests.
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

public class NativeBannerAdManager {
    private static NativeBannerAdManager instance;

    /**
     * Holds zero or one ad. Each arrival clears the list before adding, and showing an ad clears
     * it.
     */
    private static ArrayList<NativeAd> loadedAds = new ArrayList<>();
    /**
     * Set when a cache request starts. A successful load leaves it set, so only a failure or
     * showNativeBannerAd lets a new cache request start.
     */
    boolean isLoading = false;

    /**
     * Returns the shared manager and creates it on the first call. The isLoading flag works only
     * if callers share this one object.
     */
    public static NativeBannerAdManager getInstance() {
        if (instance == null) {
            instance = new NativeBannerAdManager();
        }
        return instance;
    }


    /**
     * Searches the given view when one is passed, and otherwise the activity. Returns null when no
     * view has the nativeAdBanner id.
     */
    public FrameLayout getAdContainer(Activity activity,View view) {
        if(view!=null){
            return view.findViewById(R.id.nativeAdBanner);

        }else {

            return activity.findViewById(R.id.nativeAdBanner);

        }

    }

    /**
     * Finds the ad_space_banner placeholder with the same view-or-activity rule.
     */
    public TextView getAdSpace(Activity activity,View view) {
        if(view!=null){
            return view.findViewById(R.id.ad_space_banner);

        }else {

            return activity.findViewById(R.id.ad_space_banner);
        }

    }

    /**
     * Requests a single ad for the cache. Returns at once if a request is in flight or if any of
     * the three switches (all ads, all native banner ads, Google native banner ads) is off.
     */
    public void loadNativeBannerAds(Activity activity) {
        if (isLoading) {
            return;
        }
        if (!MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() || !MyApplication.getInstance().loadResponse(activity).getAllNativeBannerAdOnOff() || !MyApplication.getInstance().loadResponse(activity).getGoogleNativeBannerAdsOnOff()) {
            return;
        }
        Constant.logAdError("call load Native Banner Ads");
        isLoading = true;
        String admobNId = MyApplication.getInstance().loadResponse(activity).getAdmobNativeBannerId();
        AdLoader.Builder builder = new AdLoader.Builder(activity, admobNId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Clearing first keeps the cache at one ad, so a newer ad replaces an older one
                // that was never shown.
                loadedAds.clear();
                loadedAds.add(nativeAd);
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
                        Constant.logAdError("call Native Banner Ads failed : " + loadAdError.toString());
                        // A failure empties the cache as well as clearing the flag.
                        loadedAds.clear();
                        isLoading = false;
                    }
                }).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Loads one ad straight into the container, gated by the native banner load-on-time switch.
     * Unlike the queued native manager there is no isAutoGone choice: a failure always leaves both
     * views INVISIBLE, so they keep their space. Success and failure both start a cache request.
     */
    public void loadNativeBannerAdInline(Activity activity,View view) {
        if (!MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() || !MyApplication.getInstance().loadResponse(activity).getAllNativeBannerAdOnOff() || !MyApplication.getInstance().loadResponse(activity).getNativeBannerOnTimeLoad()) {
            return;
        }
        Constant.logAdError("call load Native Banner Ads AtATIme");
        String admobNId = MyApplication.getInstance().loadResponse(activity).getAdmobNativeBannerId();
        // The views are looked up after the switch check and are captured by the callbacks, which
        // run after the asynchronous load.
        FrameLayout frameLayout = getAdContainer(activity, view);
        TextView adSpace = getAdSpace(activity,view);
        final LinearLayout[] adLayout = {null};
        AdLoader.Builder builder = new AdLoader.Builder(activity, admobNId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // A size of 1 selects admob_tiny and any other value selects ads_native_banner.
                // Both layouts need a LinearLayout root holding a NativeAdView with id uadview.
                if (MyApplication.getInstance().loadResponse(activity).getNativeBannerSize() == 1) {
                    adLayout[0] = (LinearLayout) activity.getLayoutInflater()
                            .inflate(R.layout.admob_tiny, null);
                } else {
                    adLayout[0] = (LinearLayout) activity.getLayoutInflater()
                            .inflate(R.layout.ads_native_banner, null);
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
                // Fills the cache for the next show. This does nothing if a cache request is
                // already in flight.
                loadNativeBannerAds(activity);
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
                        Constant.logAdError("call Native Banner failed  AtATIme : " + loadAdError.toString());
                        // A direct load that fails still tries to fill the cache for later shows.
                        loadNativeBannerAds(activity);
                        frameLayout.setVisibility(View.INVISIBLE);
                        adSpace.setVisibility(View.INVISIBLE);

                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Registers whichever asset views the layout contains. It then shows and fills each one that
     * the ad supplies and hides the rest. setNativeAd is called last. This is a separate copy of
     * the same binding in NativeAdManager2, so a change to one is not applied to the other.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        if (adView.findViewById(R.id.ad_media) != null) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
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
        // A star rating goes through its string form into a float. For example, 4.0 becomes "4.0"
        // and then 4.0f.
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
        // A missing call to action is made INVISIBLE, so it keeps its space, while other missing
        // assets are set to GONE.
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
        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Shows the cached ad if there is one, otherwise starts loading. Either way, a cache request
     * is attempted.
     */
    public void showNativeBannerAd(Activity activity,View view) {
        Constant.logAdError("show Native Banner Ads methos: ");
        FrameLayout frameLayout = getAdContainer(activity, view);
        View adSpace = getAdSpace(activity, view);
        if (loadedAds.size() > 0) {
            LinearLayout adLayout;
            if (MyApplication.getInstance().loadResponse(activity).getNativeBannerSize() == 1) {
                adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admob_tiny, null);
            } else {
                adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_native_banner, null);
            }
            NativeAd nativeAd = loadedAds.get(0);
            // The whole list is cleared instead of removing index 0, because the cache never holds
            // more than one ad.
            loadedAds.clear();
            NativeAdView adView = adLayout.findViewById(R.id.uadview);
            populateAdView(nativeAd, adView);
            NativeAdManager.replaceShownAd(frameLayout, nativeAd);
            frameLayout.removeAllViews();
            frameLayout.addView(adLayout);
            adSpace.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            // Cleared because the successful load that filled the cache left the flag set. Without
            // this, the next request would return at once.
            isLoading = false;
            loadNativeBannerAds(activity);
        } else {
            // Two requests can start here: one for the cache, and one that goes straight into the
            // container. When the direct ad arrives, its own loadNativeBannerAds call returns
            // early, because the request started here has already set isLoading.
            loadNativeBannerAds(activity);
            loadNativeBannerAd(activity, view);
        }
    }

    /**
     * Only forwards to loadNativeBannerAdInline.
     */
    public void loadNativeBannerAd(Activity activity, View view) {
        loadNativeBannerAdInline(activity, view);
    }

}
