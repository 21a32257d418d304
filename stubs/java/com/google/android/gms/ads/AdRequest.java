// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain local behaviour so the app's ad code runs; no network.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
