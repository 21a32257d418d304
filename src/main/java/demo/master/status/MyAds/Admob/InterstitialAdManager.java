/*
 * Decides when interstitial ads appear and fetches them, through one shared instance and static
 * state. preloadInterstitial fills the static interstitialAd slot in the background.
 * showInterstitial and showBackInterstitial count calls in stored counters, and only every Nth
 * call reaches the matching Now method. That method shows the preloaded ad, or, if none is ready,
 * falls back to a load-and-show behind a loading dialog. The caller's AdClosedListener is how
 * control returns: it is called at once when no ad is shown, or later from the load and show
 * listeners.
 */
package demo.master.status.MyAds.Admob;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import demo.master.status.MyAds.Constant;
import demo.master.status.MyApplication;

import growth.info.attitudestatus.R;

import prefs.PreferenceStore;

public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    /**
     * Set by InterstitialLoadListener when a preload succeeds and set back to null by
     * InterstitialShowListener once the ad shows or fails to show, so non-null means an ad is
     * waiting.
     */
    public static InterstitialAd interstitialAd;
    /**
     * True from the start of a preload until that load fails or its ad is dismissed or fails to
     * show; a successful load leaves it true, so no second preload starts while an ad waits in the
     * slot.
     */
    boolean loading = false;
    /**
     * Set while a show request is pending and cleared when its show listener finishes or when no
     * ad is shown.
     */
    public static Activity currentActivity;
    /**
     * Only the latest listener is kept; a later show request replaces it before an earlier ad is
     * dismissed. Both fields are cleared once no preloaded ad is left to report to them, so they
     * do not keep a finished screen alive.
     */
    public static AdClosedListener adClosedListener;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    // show ad as soon as it's loaded
    public void loadInterstitialWithDialog(Activity activity, final AdClosedListener closedListener) {

        // Loads on the spot only when all three flags of the loaded response allow it. Otherwise
        // it starts a background preload, which checks its own flags, and hands control back to
        // the caller at once.
        if (MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(activity).getAllInterAdOnOff() && MyApplication.getInstance().loadResponse(activity).getInterOnTimeLoad()) {
            final Dialog dialog = new Dialog(activity);
            LayoutInflater inflater;
            inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.ad_dialog, null);
            dialog.setContentView(dialogView);
            // Non-cancelable, so the back key cannot close the dialog; it stays until the load
            // listener dismisses it.
            dialog.setCancelable(false);
            dialog.show();

            Constant.logAdError("call loadInterAds At a time");
            String admobInterId = MyApplication.getInstance().loadResponse(activity).getAdmobInterId();

            // The listener gets the dialog and the callback directly, so this path does not use
            // the static adClosedListener, and the fetched ad never enters the interstitialAd
            // slot.
            InterstitialAd.load(activity, admobInterId, new AdRequest.Builder().build(),new DialogInterstitialLoadListener(this,dialog,activity,closedListener));

        } else {
            preloadInterstitial(activity);
            if (closedListener != null) {
                closedListener.onAdClosed();
            }
        }
    }

    public void loadBackInterstitialWithDialog(Activity activity, final AdClosedListener closedListener) {

        // Same steps as loadInterstitialWithDialog, but with the back-interstitial flags and unit
        // id; the fallback preload still fills the regular interstitial slot.
        if (MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(activity).getAllBackInterAdOnOff() && MyApplication.getInstance().loadResponse(activity).getBackInterOnTimeLoad()) {
            final Dialog dialog = new Dialog(activity);
            LayoutInflater inflater;
            inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.ad_dialog, null);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);
            dialog.show();

            Constant.logAdError("call load Back InterAds At a time");
            String admobInterId = MyApplication.getInstance().loadResponse(activity).getAdmobBackInterId();

            InterstitialAd.load(activity, admobInterId, new AdRequest.Builder().build(),new BackDialogInterstitialLoadListener(this,dialog,activity,closedListener));

        } else {
            preloadInterstitial(activity);
            if (closedListener != null) {
                closedListener.onAdClosed();
            }
        }
    }

    public void preloadInterstitial(Activity activity) {

        // Returns while a preload is running or its ad still waits, so repeated calls from the
        // listeners do not start parallel loads.
        if (loading) {
            return;
        }
        if (MyApplication.getInstance().loadResponse(activity).getAllAdsOnOff() && MyApplication.getInstance().loadResponse(activity).getAllInterAdOnOff() && MyApplication.getInstance().loadResponse(activity).getGoogleInterAdsOnOff()) {
            Constant.logAdError("call loadInterAds");
            loading = true;
            String admobInterId = MyApplication.getInstance().loadResponse(activity).getAdmobInterId();
            InterstitialAd.load(activity, admobInterId, new AdRequest.Builder().build(),new InterstitialLoadListener(this,activity));
        }
    }

    public void showInterstitial(Activity activity, final AdClosedListener closedListener) {
        Constant.logAdError("show InterAds Method");
        currentActivity = activity;
        adClosedListener = closedListener;
        int adCount = MyApplication.getInstance().loadResponse(activity).getInterCount();
        int showadcount = PreferenceStore.getInstance().getInt("App_Interval_count");
        // With N from getInterCount(), an ad is tried only when the stored counter is a
        // non-negative multiple of N. Testing adCount == 0 first turns ads off and keeps the
        // modulo from dividing by zero. E.g. with N = 3 and a counter of 0: 0 % 3 == 0, so
        // showInterstitialNow runs and raises it to 1. The next two calls see 1 and 2, skip, and
        // raise it to 2 and then 3. The fourth call sees 3 and tries again.
        if (adCount == 0 || (showadcount % adCount != 0 || showadcount < 0)) {
            showadcount++;
            PreferenceStore.getInstance().putInt("App_Interval_count", showadcount);
            currentActivity = null;
            adClosedListener = null;
            if (closedListener != null) {
                closedListener.onAdClosed();
            }
        } else {
            showInterstitialNow(activity,closedListener);
        }
    }


    public void showInterstitialNow(Activity activity, final AdClosedListener closedListener) {
        Constant.logAdError("show showInterAds1 Method");
        currentActivity = activity;
        adClosedListener = closedListener;
        // The counter rises only when a preloaded ad is shown; the caller's listener then runs
        // from InterstitialShowListener on dismissal or on failure to show.
        if (interstitialAd != null) {
            int showadcount = PreferenceStore.getInstance().getInt("App_Interval_count");
            showadcount++;
            PreferenceStore.getInstance().putInt("App_Interval_count", showadcount);
            interstitialAd.show(activity);
            Constant.logAdError("show InterAds show");
        } else {
            Constant.logAdError("show showInterAds1 else");
            // With nothing preloaded the static fields are dropped, and the dialog path loads and
            // shows an ad, carrying the listener itself.
            currentActivity = null;
            adClosedListener = null;
            loadInterstitial(activity,closedListener);
        }
    }

    public void showBackInterstitialNow(Activity activity, final AdClosedListener closedListener) {

        currentActivity = activity;
        adClosedListener = closedListener;
        // Shows from the same shared slot that preloadInterstitial fills using the regular
        // interstitial unit id; only the counter differs from showInterstitialNow.
        if (interstitialAd != null) {
            int showadcount = PreferenceStore.getInstance().getInt("App_Back_Interval_count");
            showadcount++;
            PreferenceStore.getInstance().putInt("App_Back_Interval_count", showadcount);
            interstitialAd.show(activity);
        } else {
            currentActivity = null;
            adClosedListener = null;
            loadBackInterstitial(activity,closedListener);
        }
    }

    public void showBackInterstitial(Activity activity, final AdClosedListener closedListener) {
        Constant.logAdError("show Back InterAds Method");
        currentActivity = activity;
        adClosedListener = closedListener;
        int adCount = MyApplication.getInstance().loadResponse(activity).getBackInterCount();
        int showadcount = PreferenceStore.getInstance().getInt("App_Back_Interval_count");
        // Same cadence as showInterstitial, using getBackInterCount() and the back counter; e.g.
        // with N = 2, counter values 0, 2 and 4 lead to a show attempt, while 1 and 3 are skipped.
        if (adCount == 0 || showadcount % adCount != 0) {
            showadcount++;
            PreferenceStore.getInstance().putInt("App_Back_Interval_count", showadcount);
            currentActivity = null;
            adClosedListener = null;
            if (closedListener != null) {
                closedListener.onAdClosed();
            }
        } else {
            showBackInterstitialNow(activity,closedListener);
        }
    }

    /**
     * Both wrappers route straight to the dialog-based load-and-show.
     */
    public void loadInterstitial(Activity activity, final AdClosedListener loadClosedListener) {
        loadInterstitialWithDialog(activity, loadClosedListener);
    }

    public void loadBackInterstitial(Activity activity, final AdClosedListener loadClosedListener) {
        loadBackInterstitialWithDialog(activity, loadClosedListener);
    }



    /**
     * Callers put their next step in onAdClosed, since it marks the end of the ad flow whether or
     * not an ad was shown.
     */
    public interface AdClosedListener {
        void onAdClosed();
    }

}
