// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump): local consent flow where no form is required; no network.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /**
     * Always loads a form whose show reports a dismissal (with no error) straight away. Both
     * results are posted to the main looper.
     */
    public static void loadConsentForm(Context context,
                                       final OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final ConsentForm form = new ConsentForm() {
            @Override
            public void show(Activity activity, final OnConsentFormDismissedListener listener) {
                // Dismisses at once with no UI; the real form waits for the user.
                handler.post(() -> listener.onConsentFormDismissed(null));
            }
        };
        handler.post(() -> successListener.onConsentFormLoadSuccess(form));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
