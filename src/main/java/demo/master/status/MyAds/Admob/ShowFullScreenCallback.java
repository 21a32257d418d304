/*
 * Handles the display of a back ad loaded on demand, reading the activity, dialog and listener
 * from the ShowLoadCallback that loaded it; closing or failing to show lets the waiting back
 * action continue.
 */
package demo.master.status.MyAds.Admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import demo.master.status.MyAds.Constant;

class ShowFullScreenCallback extends FullScreenContentCallback {
    final ShowLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        Constant.logAdError("Back Inter call At a time :  onAdDismissedFullScreenContent");

        // On close a preload starts, so the next back ad can show without the loading dialog.
        loadCallback.manager.preloadBackAd(loadCallback.activity);
        if (loadCallback.listener != null) {
            loadCallback.listener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Constant.logAdError("Back Inter call At a time :  onAdFailedToShowFullScreenContent");

        // A failure to show dismisses the loading dialog if it is still up, and goes on without
        // starting a preload.
        if (loadCallback.loadingDialog != null && loadCallback.loadingDialog.isShowing()) {
            loadCallback.loadingDialog.dismiss();
        }
        if (loadCallback.listener != null) {
            loadCallback.listener.onAdClosed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Constant.logAdError("Back Inter call At a time :  onAdShowedFullScreenContent");
    }

    ShowFullScreenCallback(ShowLoadCallback showLoadCallback) {
        loadCallback = showLoadCallback;
    }
}
