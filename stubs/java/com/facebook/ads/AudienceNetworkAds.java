// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no-op setup calls; no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
