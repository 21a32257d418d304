/*
 * Static helpers for the ad code: logging under two fixed tags, dropping the cached splash
 * app-open ad, and checks for developer options, an active network and a VPN, each read through
 * the given Activity. Two keys come from native methods, so the library that defines them must be
 * loaded before either is called, or the call throws UnsatisfiedLinkError.
 */
package demo.master.status.MyAds;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import demo.master.status.MyAds.Admob.AppOpenSplashManager;

public abstract class Constant {

    public static String policyAcceptKey ="ISPOLICYACCEPT";

    public static native String getKey();

    public static native String getAdMain();

    public static void logAdError(String msg) {
        Log.e("admob_ads", msg);
    }

    public static void resetAppOpenAd() {
        // Drops the static reference held in AppOpenSplashManager.
        AppOpenSplashManager.appOpenAd = null;
    }

    public static void logError(String msg) {
        Log.e("errorLog", msg);
    }

    public static boolean isDeveloperModeEnabled(Activity context) {
        // Build.VERSION.SDK is the API level as a string. Levels below 16 return false without
        // reading settings. From 16 up, the flag counts as on when its stored value is non-zero,
        // and it defaults to 0 when absent.
        if (Integer.valueOf(Build.VERSION.SDK) == 16) {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        } else if (Integer.valueOf(Build.VERSION.SDK) >= 17) {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        } else return false;
    }

    public static boolean isNetworkConnected(Activity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being set up counts as connected. No active network gives
        // false.
        return (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
    }

    public static boolean isVpnConnected(Activity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        // getNetworkInfo returns null when the device has no such network
        return (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
    }
}
