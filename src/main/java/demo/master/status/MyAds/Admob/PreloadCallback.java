/*
 * Receives the result of a back-ad preload: a loaded ad goes into BackAdManager.interstitialAd
 * with PreloadFullScreenCallback attached, and a failure clears the ad and the manager's loading
 * flag.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import demo.master.status.MyAds.Constant;

class PreloadCallback extends InterstitialAdLoadCallback {
    final BackAdManager manager;
    final Activity activity;

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // loading stays true here, so preloadBackAd starts nothing more while this ad waits to be
        // shown.
        BackAdManager.interstitialAd = interstitialAd;
        Constant.logAdError("Back InterstitialAd Loaded");

        BackAdManager.interstitialAd.setFullScreenContentCallback(new PreloadFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Resetting loading lets the next preloadBackAd call retry.
        manager.loading = false;
        BackAdManager.interstitialAd = null;
        Constant.logAdError("Back InterstitialAd onAdFailedToLoad : " + loadAdError.toString());
    }

    PreloadCallback(BackAdManager backAdManager, Activity activity) {
        manager = backAdManager;
        this.activity = activity;
    }
}
