/*
 * Loads a back-navigation interstitial while a blocking loading dialog is on screen, and shows it
 * as soon as it arrives, without putting it in the manager's shared preloaded slot. On success it
 * raises the stored back counter, shows the ad and attaches BackDialogInterstitialShowListener,
 * which reads this listener's fields to finish the flow. On failure it starts a regular preload,
 * closes the dialog and calls the caller's listener so navigation goes on.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import demo.master.status.MyAds.Constant;

import prefs.PreferenceStore;

class BackDialogInterstitialLoadListener extends InterstitialAdLoadCallback {
    /**
     * All four fields are read by BackDialogInterstitialShowListener after the ad is shown, so
     * they stay package-visible.
     */
    final InterstitialAdManager manager;
    final Dialog dialog;
    final Activity activity;
    final InterstitialAdManager.AdClosedListener closedListener;

    BackDialogInterstitialLoadListener(InterstitialAdManager manager, Dialog dialog, Activity activity, InterstitialAdManager.AdClosedListener closedListener) {
        this.manager = manager;
        this.dialog = dialog;
        this.activity = activity;
        this.closedListener = closedListener;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The counter rises once for each ad shown here, so showBackInterstitial's cadence check
        // also counts dialog-loaded ads; e.g. a stored 4 becomes 5.
        int showadcount = PreferenceStore.getInstance().getInt("App_Back_Interval_count");
        showadcount++;
        PreferenceStore.getInstance().putInt("App_Back_Interval_count", showadcount);
        interstitialAd.show(activity);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // The show listener carries this listener so its callbacks reach the same manager, dialog,
        // activity and caller callback.
        interstitialAd.setFullScreenContentCallback(new BackDialogInterstitialShowListener(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Constant.logAdError("Back Inter call At a time :  onAdFailedToLoad :" + loadAdError.getMessage());
        manager.preloadInterstitial(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (closedListener != null) {
            closedListener.onAdClosed();
        }
    }
}
