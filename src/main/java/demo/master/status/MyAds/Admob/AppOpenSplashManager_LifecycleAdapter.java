/*
 * Routes process lifecycle events to the manager: only ON_START reaches owner.onStart, while
 * ON_ANY calls and other events do nothing.
 */
package demo.master.status.MyAds.Admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

// Dispatches ON_START lifecycle events to the manager's onStart()
public class AppOpenSplashManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenSplashManager owner;

    AppOpenSplashManager_LifecycleAdapter(AppOpenSplashManager appOpenSplashManager) {
        owner = appOpenSplashManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall lets it refuse a repeat onStart for the same event;
            // without one the call goes through.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                owner.onStart();
            }
            return;
        }
    }
}
