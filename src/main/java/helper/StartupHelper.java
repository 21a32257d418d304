/*
 * Starts loading each ad format from one Activity by calling seven managers in a fixed sequence:
 * interstitial, back ad, two native managers, native banner, banner and square banner. All except
 * the square banner manager are shared objects obtained through getInstance. run holds no state
 * itself, so a second call makes all seven calls again.
 */
package helper;

import android.app.Activity;

import demo.master.status.MyAds.Admob.BackAdManager;
import demo.master.status.MyAds.Admob.BannerAdManager;
import demo.master.status.MyAds.Admob.InterstitialAdManager;
import demo.master.status.MyAds.Admob.NativeAdManager;
import demo.master.status.MyAds.Admob.NativeAdManager2;
import demo.master.status.MyAds.Admob.NativeBannerAdManager;
import demo.master.status.MyAds.Admob.SquareBannerAdManager;

/**
 * Starts the ad preloads once the config is saved; each manager checks its own switches.
 */
public class StartupHelper {

    public void run(Activity activity) {
        InterstitialAdManager.getInstance().preloadInterstitial(activity);
        BackAdManager.getInstance().preloadBackAd(activity);
        NativeAdManager.getInstance().preloadNativeAd(activity);
        NativeAdManager2.getInstance().loadNativeAds(activity);
        NativeBannerAdManager.getInstance().loadNativeBannerAds(activity);
        BannerAdManager.getInstance().loadBanner(activity);
        // Unlike the others, this manager is created anew on every run instead of being fetched as
        // a shared instance.
        new SquareBannerAdManager().loadSquareBannerAd(activity);
    }
}
