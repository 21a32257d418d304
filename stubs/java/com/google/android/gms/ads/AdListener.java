// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain local behaviour so the app's ad code runs; no network.
package com.google.android.gms.ads;

/**
 * Callbacks for banner and native loads. Every method is a no-op, so callers override only what
 * they need.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
