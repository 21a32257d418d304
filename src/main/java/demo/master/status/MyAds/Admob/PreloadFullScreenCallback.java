/*
 * Handles the display of a preloaded back ad: when it closes or fails to show, a new preload
 * starts and the waiting back action continues through BackAdManager.closeListener.
 */
package demo.master.status.MyAds.Admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import demo.master.status.MyAds.Constant;

class PreloadFullScreenCallback extends FullScreenContentCallback {
    final PreloadCallback preloadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        // loading must be false before preloadAndGoOn, or preloadBackAd would return without
        // loading.
        preloadCallback.manager.loading = false;
        Constant.logAdError("Back InterstitialAd Closed");

        preloadAndGoOn();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Constant.logAdError("Back InterstitialAd failed to show");

        preloadCallback.manager.loading = false;
        // Clearing the ad sends the next showInterstitial down the on-demand path until a new
        // preload is ready, and the waiting back action goes on.
        BackAdManager.interstitialAd = null;
        preloadAndGoOn();
    }

    private void preloadAndGoOn() {
        preloadCallback.manager.preloadBackAd(preloadCallback.activity);
        if (BackAdManager.closeListener != null) {
            BackAdManager.closeListener.onAdClosed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial can be shown only once, so the static slot is emptied as soon as it is
        // on screen; showInterstitial then takes the on-demand path until the next preload loads.
        BackAdManager.interstitialAd = null;
        Constant.logAdError("Back InterstitialAd show");

    }

    PreloadFullScreenCallback(PreloadCallback preloadCallback) {
        this.preloadCallback = preloadCallback;
    }
}
