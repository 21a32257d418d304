// Stand-in for the OneSignal push SDK (com.onesignal): no-op setup calls; no network.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }
}
