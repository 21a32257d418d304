// Stand-in for the AdMob SDK (com.google.android.gms.ads.nativead): plain local behaviour so the app's ad code runs; no network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A local native ad with only a headline; every other asset is missing. A destroyed ad has no
 * headline either.
 */
public class NativeAd {
    private boolean destroyed;

    public String getHeadline() {
        return destroyed ? null : "Test ad";
    }

    public void destroy() {
        destroyed = true;
    }

    public String getBody() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
