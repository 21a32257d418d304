// Stand-in for the AdMob SDK (com.google.android.gms.ads.interstitial): plain local behaviour so the app's ad code runs; no network.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result of InterstitialAd.load. Both methods are no-ops, so subclasses may call super.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
