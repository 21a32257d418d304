/*
 * Finishes the back-interstitial flow started by BackDialogInterstitialLoadListener, using that
 * listener's manager, activity, dialog and caller callback. A dismissal starts a regular preload
 * for later screens and then lets the caller continue. A failure to show closes the loading dialog
 * if it is still up and lets the caller continue. A successful show is only logged, since the
 * caller continues on dismissal.
 */
package demo.master.status.MyAds.Admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import demo.master.status.MyAds.Constant;

class BackDialogInterstitialShowListener extends FullScreenContentCallback {
    final BackDialogInterstitialLoadListener loadListener;

    BackDialogInterstitialShowListener(BackDialogInterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Constant.logAdError("Back Inter call At a time :  onAdDismissedFullScreenContent");
        loadListener.manager.preloadInterstitial(loadListener.activity);
        if (loadListener.closedListener != null) {
            loadListener.closedListener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Constant.logAdError("Back Inter call At a time :  onAdFailedToShowFullScreenContent");
        if (loadListener.dialog != null && loadListener.dialog.isShowing()) {
            loadListener.dialog.dismiss();
        }
        if (loadListener.closedListener != null) {
            loadListener.closedListener.onAdClosed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Constant.logAdError("Back Inter call At a time :  onAdShowedFullScreenContent");
    }
}
