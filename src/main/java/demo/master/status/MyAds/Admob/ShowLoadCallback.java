/*
 * Receives the result of an on-demand back-ad load started by showAdWithLoader while its loading
 * dialog is up. On success it counts the ad, shows it at once and hands display events to
 * ShowFullScreenCallback; on failure it starts a preload, closes the dialog and lets the back
 * action continue. The ad is never stored in BackAdManager.interstitialAd.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import demo.master.status.MyAds.Constant;

import prefs.PreferenceStore;

class ShowLoadCallback extends InterstitialAdLoadCallback {
    final BackAdManager manager;
    final Dialog loadingDialog;
    final Activity activity;
    final BackAdManager.BackAdClosedListener listener;

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Bumping the back counter here moves showBackAd past the multiple that triggered this ad,
        // as showInterstitial does for a preloaded ad.
        int currentCount = PreferenceStore.getInstance().getInt("App_Back_Interval_count");
        currentCount++;
        PreferenceStore.getInstance().putInt("App_Back_Interval_count", currentCount);

        interstitialAd.show(activity);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }


        interstitialAd.setFullScreenContentCallback(new ShowFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Constant.logAdError("Back Inter call At a time :  onAdFailedToLoad :" + loadAdError.getMessage());
        // A failed load still leaves a preload running, so a later back press may find an ad
        // ready.
        manager.preloadBackAd(activity);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    ShowLoadCallback(BackAdManager backAdManager, Dialog dialog, Activity activity, BackAdManager.BackAdClosedListener backAdClosedListener) {
        manager = backAdManager;
        loadingDialog = dialog;
        this.activity = activity;
        listener = backAdClosedListener;
    }
}
