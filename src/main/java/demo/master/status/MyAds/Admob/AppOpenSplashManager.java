/*
 * Loads and shows app-open ads, and tells a splash listener when it may go on. The constructor
 * registers for activity callbacks, which keep currentActivity on the latest started or resumed
 * activity, and for process lifecycle events, whose ON_START runs showAd. loadAd fetches an ad
 * when remote flags allow and keeps it in the static appOpenAd with its load time. showAd displays
 * it if it is under four hours old, and a dismissal or show failure clears it and loads the next
 * one. The ad and the isShowingAd flag are static, so every instance shares them.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import demo.master.status.MyApplication;

import java.util.Date;

public class AppOpenSplashManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {
    /**
     * Static, so an ad loaded by one instance is the one any instance shows; null means nothing is
     * loaded or the last ad was used.
     */
    public static AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication application;
    /**
     * When true, the next time showAd cannot show, or an ad closes or fails to show, the splash
     * listener is called once and the flag drops back to false.
     */
    public boolean pendingCallback = false;
    private SplashCloseListener splashCallback = null;
    private Activity currentActivity;
    /**
     * loadAd reads this to skip a second request while one is in flight, and isLoaded reports
     * whether it is AD_LOADED.
     */
    private int adState = AD_UNKNOWN;
    /**
     * Milliseconds since the epoch when appOpenAd arrived; isLoadedWithinHours measures the ad's
     * age from it.
     */
    private long loadTime = 0;
    private static boolean isShowingAd = false;
    public interface SplashCloseListener {
        void onSplashClosed();
    }

    public AppOpenSplashManager(MyApplication myApplication, SplashCloseListener splashClosedCallback) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        splashCallback = splashClosedCallback;

    }

    /**
     * Starts a load only when all three remote flags are on, no fresh ad is held and none is
     * loading. A failed or expired ad leaves adState at AD_FAILED or AD_LOADED, so a later call
     * can retry. The activity is stored for showAd, while the request itself uses the application
     * context.
     */
    public void loadAd(Activity mActivity) {
        currentActivity = mActivity;


        if (MyApplication.getInstance().loadResponse(currentActivity).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(currentActivity).getAllOpenAdOnOff() && MyApplication.getInstance().loadResponse(currentActivity).getGoogleOpenAdsOnOff()) {
            if (!isAdAvailable() && adState != AD_LOADING) {
                adState = AD_LOADING;
                loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        adState = AD_LOADED;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        Log.e("AppOpenAd : ", "Loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        adState = AD_FAILED;
                        Log.e("AppOpenAd : ", "LoadAdError" + loadAdError.getMessage());

                    }
                };

                String openId = MyApplication.getInstance().loadResponse(currentActivity).getAdmobOpenAdId();

                // The result arrives later through loadCallback, which sets adState and, on
                // success, appOpenAd and loadTime.
                AppOpenAd.load(application, openId, createAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Log.e("OPENADS-->", "onActivityCreated");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Log.e("OPENADS-->", "onActivityStarted");
        // Tracks the visible activity, which showAd passes to AppOpenAd.show.
        currentActivity = activity;


    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.e("OPENADS-->", "onActivityResumed");
        currentActivity = activity;


    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Log.e("OPENADS-->", "onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity clears the reference; onActivityStarted and onActivityResumed
        // set it again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        Log.e("OPENADS-->", "onActivityDestroyed: onActivityDestroyed");

    }

    // Shows the ad whenever the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public  void onStart(){

            showAd();


    }

    /**
     * True from a successful load until the ad is dismissed or fails to show; unlike isAdAvailable
     * it does not check the four-hour age.
     */
    public boolean isLoaded() {
        return this.adState == AD_LOADED;
    }

    public void tryShowAd() {
        showAd();
    }

    public void showAd() {
        // Example: a splash screen waiting with pendingCallback true while no ad is loaded goes on
        // at once instead of waiting for one.
        if (isShowingAd || !isAdAvailable()) {
            Log.e("AppOpenAd : ELSE", "isShowingAd : " + isShowingAd);
            Log.e("AppOpenAd : ELSE", "isAdAvailable : " + isAdAvailable());
            if (splashCallback != null && pendingCallback) {
                splashCallback.onSplashClosed();
                pendingCallback = false;
            }
            return;
        }
        Log.e("AppOpenAd : ", "show");
        // Set before the ad is on screen, so a second showAd before that is blocked.
        isShowingAd = true;
        appOpenAd.show(currentActivity);
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Shared state is reset before the callback and reload, so loadAd sees no ad and
                // adState not AD_LOADING and starts a new request.
                AppOpenSplashManager.appOpenAd = null;
                AppOpenSplashManager.isShowingAd = false;
                adState = AD_UNKNOWN;
                if (pendingCallback) {
                    splashCallback.onSplashClosed();
                    pendingCallback = false;
                }
                loadAd(currentActivity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("AppOpenAd : ", "onAdFailedToShowFullScreenContent");
                // An ad can be shown only once, so a failed one is dropped and a new one loaded.
                AppOpenSplashManager.appOpenAd = null;
                AppOpenSplashManager.isShowingAd = false;
                adState = AD_UNKNOWN;
                if (pendingCallback) {
                    splashCallback.onSplashClosed();
                    pendingCallback = false;
                }
                loadAd(currentActivity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenSplashManager.isShowingAd = true;
                Log.e("AppOpenAd : ", "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }
        });
    }

    private boolean isLoadedWithinHours(long hours) {
        // Example: hours = 4 gives 14,400,000 ms. Because hours is a long, the product cannot
        // overflow int.
        return (new Date()).getTime() - loadTime < hours * DateUtils.HOUR_IN_MILLIS;
    }

    // A loaded ad is considered usable for 4 hours
    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithinHours(4);
    }


    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * These are only compared for equality, so the numbers carry no meaning beyond being distinct.
     */
    private static final int AD_UNKNOWN = 0, AD_LOADING = 4, AD_LOADED = 1, AD_FAILED = 2;
}
