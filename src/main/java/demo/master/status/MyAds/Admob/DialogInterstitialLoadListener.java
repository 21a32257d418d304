/*
 * Loads a regular interstitial while a blocking loading dialog is on screen, and shows it as soon
 * as it arrives, without putting it in the manager's shared preloaded slot. On success it raises
 * the stored interval counter, shows the ad and attaches DialogInterstitialShowListener, which
 * reads this listener's fields to finish the flow. On failure it starts a background preload,
 * closes the dialog and calls the caller's listener so the caller can go on.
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

class DialogInterstitialLoadListener extends InterstitialAdLoadCallback {
    /**
     * All four fields are read by DialogInterstitialShowListener after the ad is shown, so they
     * stay package-visible.
     */
    final InterstitialAdManager manager;
    final Dialog dialog;
    final Activity activity;
    final InterstitialAdManager.AdClosedListener closedListener;

    DialogInterstitialLoadListener(InterstitialAdManager manager, Dialog dialog, Activity activity,InterstitialAdManager.AdClosedListener closedListener) {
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
        // This is the same counter showInterstitial checks, so an ad shown here moves its cadence
        // on; e.g. a stored 3 becomes 4.
        int showadcount = PreferenceStore.getInstance().getInt("App_Interval_count");
        showadcount++;
        PreferenceStore.getInstance().putInt("App_Interval_count", showadcount);
        interstitialAd.show(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // The show listener carries this listener so its callbacks reach the same manager, dialog,
        // activity and caller callback.
        interstitialAd.setFullScreenContentCallback(new DialogInterstitialShowListener(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Constant.logAdError("Inter call At a time :  onAdFailedToLoad :" + loadAdError.getMessage());
        manager.preloadInterstitial(activity);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (closedListener != null) {
            closedListener.onAdClosed();
        }
    }
}
