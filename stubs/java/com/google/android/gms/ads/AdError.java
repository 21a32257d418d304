// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain local behaviour so the app's ad code runs; no network.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Message only. The SDK's errors also carry a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + message;
    }
}
