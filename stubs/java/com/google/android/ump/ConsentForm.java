// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump): local consent flow where no form is required; no network.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
