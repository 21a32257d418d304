// Stand-in only, no AdMob class: what the stand-in InterstitialAd and AppOpenAd share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that is shown and closed at once, reporting through the main looper. Like a
 * real one it can be shown only once; a second show fails.
 */
public abstract class StandInFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The callback is read when the posted task runs, so one set right after show still gets both
     * calls.
     */
    public void show(Activity activity) {
        final boolean reused = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (reused) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
            } else {
                // onAdImpression is never called here, though the SDK reports it after showing.
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
