/*
 * Fills a screen's native ad container and keeps at most one preloaded ad in a static list.
 * preloadNativeAd fetches an ad in the background. showNativeAd uses that ad if there is one;
 * otherwise loadNativeAd fetches one on demand. Either way populateNativeAdView binds the ad's
 * assets into an inflated layout that replaces the container's contents. Each fill hides the
 * placeholder text, destroys the ad the container showed before, and asks for the next preload,
 * while the loading flag keeps a second preload from starting.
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

public class NativeAdManager {
    private static NativeAdManager instance;
    /**
     * Cleared before each add, so it holds zero or one ad; showNativeAd takes that ad and empties
     * the list, so one ad is not bound to two containers.
     */
    private static ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Set when a preload starts and cleared only when that preload fails or showNativeAd takes its
     * ad; a successful load leaves it set.
     */
    boolean loading = false;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }


    /**
     * Searches inside the given view, such as an inflated fragment layout, when one is passed, and
     * the activity's content otherwise; findAdSpaceText makes the same choice, so both views come
     * from one hierarchy.
     */
    public FrameLayout findNativeAdLayout(Activity activity, View view) {
        FrameLayout frameLayout;
        if (view != null) {
            frameLayout = view.findViewById(R.id.nativeAd);
        } else {
            frameLayout = activity.findViewById(R.id.nativeAd);
        }
        return frameLayout;
    }

    public TextView findAdSpaceText(Activity activity, View view) {
        TextView adSpaceText;
        if (view != null) {
            adSpaceText = view.findViewById(R.id.ad_space);
        } else {
            adSpaceText = activity.findViewById(R.id.ad_space);
        }
        return adSpaceText;
    }

    /**
     * Releases the ad the container showed before, kept as its tag, and keeps the new one there.
     */
    static void replaceShownAd(FrameLayout container, NativeAd nativeAd) {
        if (container.getTag() instanceof NativeAd) {
            ((NativeAd) container.getTag()).destroy();
        }
        container.setTag(nativeAd);
    }

    public void preloadNativeAd(Activity activity) {
        if (loading) {
            return;
        }
        // All three flags must be on; if any is off, nothing is fetched and loading stays false.
        if (MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(activity).getAllNativeAdOnOff() && MyApplication.getInstance().loadResponse(activity).getGoogleNativeAdsOnOff()) {
            Constant.logAdError("call loadNativeAds");
            loading = true;
            String admobNativeId = MyApplication.getInstance().loadResponse(activity).getAdmobNativeId();
            AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Clearing first keeps only the newest ad, so the list never grows past one
                    // entry.
                    nativeAds.clear();
                    nativeAds.add(nativeAd);
                }

            });
            // Video ads start muted.
            final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Constant.logAdError("call NativeAds failed : " + adError.toString());
                    // Drops any stale ad and resets the flag, so a later call can try again.
                    nativeAds.clear();
                    loading = false;
                }

            })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    public void loadNativeAd(Activity activity, View view, final boolean onlyShowNativeWhenLoad) {
        FrameLayout nativeLayout = findNativeAdLayout(activity, view);
        TextView adSpace = findAdSpaceText(activity, view);

        // If any of these flags is off, nothing is loaded and the container keeps whatever it
        // already shows.
        if (MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(activity).getAllNativeAdOnOff() && MyApplication.getInstance().loadResponse(activity).getNativeOnTimeLoad()) {
            Constant.logAdError("call loadNativeAds AtATIme");
            String admobNativeId = MyApplication.getInstance().loadResponse(activity).getAdmobNativeId();
            // A one-element array lets the anonymous listener assign the inflated view, since
            // captured locals must be effectively final.
            final LinearLayout[] nativeAdView = {null};
            AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // A size value of 1 picks gnt_ads_native_big and any other value picks
                    // ads_native_big; both must hold a NativeAdView with id uadview for
                    // populateNativeAdView.
                    if (MyApplication.getInstance().loadResponse(activity).getNativeAdSize() == 1) {
                        nativeAdView[0] = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gnt_ads_native_big, null);
                    } else {
                        nativeAdView[0] = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_native_big, null);
                    }
                    populateNativeAdView(nativeAd, nativeAdView[0].findViewById(R.id.uadview));

                    // Swapping the tag before the views destroys the previous ad, so repeated
                    // fills of the same container do not keep old ads alive.
                    replaceShownAd(nativeLayout, nativeAd);
                    nativeLayout.removeAllViews();
                    nativeLayout.addView(nativeAdView[0]);
                    adSpace.setVisibility(View.GONE);
                    nativeLayout.setVisibility(View.VISIBLE);
                    // Refills the cache for the next screen; this does nothing while another
                    // preload is running or its ad is waiting.
                    preloadNativeAd(activity);
                }

            });
            final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Constant.logAdError("call Native failed  AtATIme : " + adError.toString());
                    preloadNativeAd(activity);
                    // True collapses the container and the placeholder with GONE; false uses
                    // INVISIBLE, so both keep their space and the screen layout does not shift.
                    if (onlyShowNativeWhenLoad) {
                        nativeLayout.setVisibility(View.GONE);
                        adSpace.setVisibility(View.GONE);
                    } else {
                        nativeLayout.setVisibility(View.INVISIBLE);
                        adSpace.setVisibility(View.INVISIBLE);
                    }
                }

            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    public void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {

        // Each asset view is registered only if the inflated layout contains it, so layouts with
        // fewer slots still work.
        if (nativeAdView.findViewById(R.id.ad_media) != null) {
            MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            nativeAdView.setMediaView(mediaView);
        }

        if (nativeAdView.findViewById(R.id.ad_headline) != null) {
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        }
        if (nativeAdView.findViewById(R.id.ad_body) != null) {
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        }
        if (nativeAdView.findViewById(R.id.ad_call_to_action) != null) {
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        }
        if (nativeAdView.findViewById(R.id.ad_app_icon) != null) {
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        }
        if (nativeAdView.findViewById(R.id.ad_stars) != null) {
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        }
        if (nativeAdView.findViewById(R.id.secondary) != null) {
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.secondary));
        }

        // A null asset hides its view, and a present one makes it visible again, because an
        // inflated layout may be reused with another ad.
        if (nativeAd.getStarRating() == null) {
            if (nativeAdView.getStarRatingView() != null) {
                Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.GONE);
            }
        } else {
            if (nativeAdView.getStarRatingView() != null) {
                // The Double rating passes through its string form into a float; e.g. 4.5 becomes
                // "4.5" and then 4.5f.
                Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(Float.parseFloat(String.valueOf(nativeAd.getStarRating())));
            }
        }
        if (nativeAd.getHeadline() == null) {
            if (nativeAdView.getHeadlineView() != null) {
                Objects.requireNonNull(nativeAdView.getHeadlineView()).setVisibility(View.GONE);
            }
        } else {
            if (nativeAdView.getHeadlineView() != null) {
                Objects.requireNonNull(nativeAdView.getHeadlineView()).setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }


        if (nativeAd.getBody() == null) {
            if (nativeAdView.getBodyView() != null) {
                Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.GONE);
            }
        } else {
            if (nativeAdView.getBodyView() != null) {
                Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }


        if (nativeAd.getAdvertiser() == null) {
            if (nativeAdView.getAdvertiserView() != null) {
                Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.GONE);
            }
        } else {
            if (nativeAdView.getAdvertiserView() != null) {
                Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            }
        }


        // Unlike the other assets, a missing call-to-action becomes INVISIBLE rather than GONE, so
        // its space stays.
        if (nativeAd.getCallToAction() == null) {
            if (nativeAdView.getCallToActionView() != null) {
                Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
            }
        } else {
            if (nativeAdView.getCallToActionView() != null) {
                Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            if (nativeAdView.getIconView() != null) {
                Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
            }
        } else {
            if (nativeAdView.getIconView() != null) {
                ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Called after every asset view is registered and filled, so the SDK links the ad to those
        // views.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void showNativeAd(Activity activity, View view, boolean onlyShowNativeWhenLoad) {
        Constant.logAdError("showNativeAds methos: ");
        FrameLayout nativeLayout = findNativeAdLayout(activity, view);
        View adSpace = findAdSpaceText(activity, view);

        // A cached ad is used once: it is taken from the list and the list is cleared before
        // binding.
        if (nativeAds.size() > 0) {
            View nativeAdView;
            if (MyApplication.getInstance().loadResponse(activity).getNativeAdSize() == 1) {
                nativeAdView = activity.getLayoutInflater().inflate(R.layout.gnt_ads_native_big, null);
            } else {
                nativeAdView = activity.getLayoutInflater().inflate(R.layout.ads_native_big, null);
            }
            NativeAd nativeAd = nativeAds.get(0);
            nativeAds.clear();
            populateNativeAdView(nativeAd, nativeAdView.findViewById(R.id.uadview));
            replaceShownAd(nativeLayout, nativeAd);
            nativeLayout.removeAllViews();
            nativeLayout.addView(nativeAdView);
            adSpace.setVisibility(View.GONE);
            nativeLayout.setVisibility(View.VISIBLE);
            // Clearing the flag lets the following preloadNativeAd call fetch a replacement.
            loading = false;
            preloadNativeAd(activity);
        } else {
            // With nothing cached, the ad is fetched now, and the container stays as it is until
            // that load succeeds or fails.
            loadNativeAd(activity, view, onlyShowNativeWhenLoad);
        }
    }

}
