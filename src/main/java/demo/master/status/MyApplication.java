/*
 * Holds the application instance and loads a native library whose two methods return Base64 text;
 * onCreate decodes that text into two static strings. It also starts Firebase and Crashlytics and
 * initialises PreferenceStore. It saves and loads the server response as JSON under one key in the
 * "USER_PREF" preferences, which the activities read for their full-screen and ad switches.
 */
package demo.master.status;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import demo.master.status.MyAds.Api.AdResponse.ApiResponse;
import prefs.PreferenceStore;
import com.google.firebase.FirebaseApp;

public class MyApplication extends MultiDexApplication {

    /**
     * Until onCreate runs, this holds an object built by the static initializer; onCreate replaces
     * it with the application object the system created.
     */
    private static MyApplication instance = new MyApplication();
    public native String stringFromJNI2();
    public native String stringFromJNI3();

    /**
     * Set in onCreate from the decoded output of stringFromJNI2; null before then.
     */
    public static String primaryKey = null;

    /**
     * Set in onCreate from the decoded output of stringFromJNI3; null before then.
     */
    public static String secondaryKey = null;

    /**
     * Reads the JSON under "response_data" and maps it to ApiResponse with Gson. If nothing was
     * saved, the default is an empty string, so callers that read flags from the result need
     * saveResponse to have run first.
     */
    public ApiResponse loadResponse(Context context) {
        SharedPreferences sh = context.getSharedPreferences("USER_PREF", context.MODE_PRIVATE);
        return new Gson().fromJson(sh.getString("response_data", ""), ApiResponse.class);
    }

    /**
     * Writes the value as JSON under the key loadResponse reads. apply() saves asynchronously, but
     * later reads in this process already see the new value.
     */
    public void saveResponse(Context context, ApiResponse value) {
        SharedPreferences sh = context.getSharedPreferences("USER_PREF", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sh.edit();
        editor.putString("response_data", new Gson().toJson(value));
        editor.apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        instance = this;

        // The native methods can only be called because the static block below loaded "native-lib"
        // when the class was first initialised.
        primaryKey = new String(Base64.decode((stringFromJNI2()), Base64.DEFAULT));
        secondaryKey = new String(Base64.decode((stringFromJNI3()), Base64.DEFAULT));
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        PreferenceStore.init(this);
    }
    public static MyApplication getInstance() {
        return instance;
    }
    static {
        System.loadLibrary("native-lib");
    }
}
