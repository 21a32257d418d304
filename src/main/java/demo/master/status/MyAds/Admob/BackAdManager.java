/*
 * Shows interstitial ads on back navigation and then runs a listener so the back action continues.
 * A preloaded ad sits in the static interstitialAd, filled by preloadBackAd through
 * PreloadCallback. When none is ready, showAdWithLoader loads one behind a blocking dialog and
 * shows it through ShowLoadCallback. showBackAd spaces ads out with a counter kept in preferences,
 * and the listener runs once the ad closes, fails or is skipped.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import demo.master.status.MyAds.Constant;
import demo.master.status.MyApplication;

import growth.info.attitudestatus.R;

import prefs.PreferenceStore;

public class BackAdManager {

    private static BackAdManager instance = null;


    public static InterstitialAd interstitialAd;
    public static Activity currentActivity;

    public static BackAdClosedListener closeListener;
    /**
     * True from the start of a preload until it fails, or until the ad it produced is dismissed or
     * fails to show; meanwhile preloadBackAd does nothing, so at most one preload is pending or
     * waiting.
     */
    boolean loading = false;


    public static BackAdManager getInstance() {
        if (instance == null) {
            instance = new BackAdManager();
        }
        return instance;
    }

    public void showAdWithLoader(Activity context, BackAdClosedListener mCloseListener) {
        // With on-demand loading on, the non-cancelable dialog stays up until ShowLoadCallback
        // dismisses it; otherwise a preload is started for next time and the back action goes on
        // without an ad.
        if (MyApplication.getInstance().loadResponse(context).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(context).getAllBackInterAdOnOff() && MyApplication.getInstance().loadResponse(context).getBackInterOnTimeLoad()) {
            Dialog loadingDialog;
            loadingDialog = new Dialog(context);
            loadingDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.ad_dialog, null));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            Constant.logAdError("call load Back InterAds At a time");
            InterstitialAd.load(context, MyApplication.getInstance().loadResponse(context).getAdmobBackInterId(), new AdRequest.Builder().build(), new ShowLoadCallback(this, loadingDialog, context, mCloseListener));
        } else {
            preloadBackAd(context);
            if (mCloseListener != null) {
                mCloseListener.onAdClosed();
            }
        }


    }


    public void preloadBackAd(Activity context) {

        if (loading) {
            return;
        }
        if (MyApplication.getInstance().loadResponse(context).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(context).getAllBackInterAdOnOff() && MyApplication.getInstance().loadResponse(context).getGoogleBackInterAdsOnOff()) {
            Constant.logAdError("call load Back InterAds");
            loading = true;
            InterstitialAd.load(context, MyApplication.getInstance().loadResponse(context).getAdmobBackInterId(), new AdRequest.Builder().build(), new PreloadCallback(this, context));
        }
    }


    // Shows an ad only on every N-th back press, N being the configured back inter count
    public void showBackAd(Activity context, BackAdClosedListener mCloseListener) {
        Constant.logAdError("show Back InterAds Method");
        currentActivity = context;
        // closeListener is static and PreloadFullScreenCallback reads it from there, so it must be
        // set before a preloaded ad is shown.
        this.closeListener = mCloseListener;
        int itemPositionCount = MyApplication.getInstance().loadResponse(context).getBackInterCount();

        int currentCount = PreferenceStore.getInstance().getInt("App_Back_Interval_count");
        // Example with a count of 3: counter 0 tries an ad, and a shown ad moves it to 1; presses
        // at 1 and 2 only bump it; at 3 an ad is tried again. A count of 0 never shows and only
        // bumps the counter.
        if (itemPositionCount != 0 && currentCount % itemPositionCount == 0) {
            showInterstitial(context, mCloseListener);

        } else {
            currentCount++;
            PreferenceStore.getInstance().putInt("App_Back_Interval_count", currentCount);
            if (this.closeListener != null) {
                this.closeListener.onAdClosed();
            }
        }
    }


    public void showInterstitial(Activity activity, BackAdClosedListener mCloseListener) {
        currentActivity = activity;
        this.closeListener = mCloseListener;
        // The counter rises only when an ad is about to show; the on-demand path bumps it in
        // ShowLoadCallback after its load succeeds, so a failed load leaves it on a multiple and
        // the next press tries again.
        if (interstitialAd != null) {
            int currentCount = PreferenceStore.getInstance().getInt("App_Back_Interval_count");
            currentCount++;
            PreferenceStore.getInstance().putInt("App_Back_Interval_count", currentCount);
            interstitialAd.show(activity);

        } else {
            requestShowAd(activity, mCloseListener);
        }

    }

    public void requestShowAd(Activity activity, BackAdClosedListener mCloseListener) {
        showAdWithLoader(activity, mCloseListener);
    }

    public interface BackAdClosedListener {
        void onAdClosed();
    }


}
