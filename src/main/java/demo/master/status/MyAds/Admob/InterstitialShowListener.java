package demo.master.status.MyAds.Admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import demo.master.status.MyAds.Constant;

/**
 * Callbacks for a preloaded interstitial, which report closing through the manager's current
 * listener.
 */
class InterstitialShowListener extends FullScreenContentCallback {
    final InterstitialLoadListener loadListener;

    InterstitialShowListener(InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * The flag is cleared before preloading, otherwise the guard would block the reload.
     */
    @Override
    public void onAdDismissedFullScreenContent() {

        loadListener.manager.loading = false;
        Constant.logAdError("InterstitialAd Closed");
        preloadAndGoOn();

    }

    /**
     * Like a close: a new preload starts and the caller's listener lets the flow continue.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        Constant.logAdError("InterstitialAd failed to show");
        loadListener.manager.loading = false;
        InterstitialAdManager.interstitialAd = null;
        preloadAndGoOn();
    }

    /**
     * Starts the next preload, then lets go of the caller's screen and listener and calls the
     * listener.
     */
    private void preloadAndGoOn() {
        loadListener.manager.preloadInterstitial(loadListener.activity);
        InterstitialAdManager.AdClosedListener closedListener = InterstitialAdManager.adClosedListener;
        InterstitialAdManager.currentActivity = null;
        InterstitialAdManager.adClosedListener = null;
        if (closedListener != null) {
            closedListener.onAdClosed();
        }
    }

    /**
     * Cleared as soon as it shows, because an interstitial can be shown only once.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdManager.interstitialAd = null;
        Constant.logAdError("InterstitialAd show");

    }
}
