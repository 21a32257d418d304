// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): recorded exceptions go to the log; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Unlike Crashlytics, exceptions only go to the log and sendUnsentReports sends nothing.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.e(TAG, "Recorded exception", throwable);
        }
    }

    public void sendUnsentReports() {
    }
}
