/*
 * Receives the result of a background preload started by preloadInterstitial. A loaded ad is
 * stored in the manager's static slot with InterstitialShowListener attached. The loading flag
 * stays set until that ad is dismissed or fails to show. A failed load clears both the slot and
 * the flag, so the next preloadInterstitial call can try again.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import demo.master.status.MyAds.Constant;

class InterstitialLoadListener extends InterstitialAdLoadCallback {

    final Activity activity;
    final InterstitialAdManager manager;

    InterstitialLoadListener(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        InterstitialAdManager.interstitialAd = interstitialAd;
        Constant.logAdError("InterstitialAd Loaded");
        InterstitialAdManager.interstitialAd.setFullScreenContentCallback(new InterstitialShowListener(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        manager.loading = false;
        InterstitialAdManager.interstitialAd = null;
        Constant.logAdError("InterstitialAd onAdFailedToLoad : " + loadAdError.toString());
    }
}
