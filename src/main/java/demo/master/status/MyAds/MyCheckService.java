package demo.master.status.MyAds;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import prefs.PreferenceStore;

/**
 * Started once by the splash, which marks it "running"; when the app's task is removed it clears
 * the mark and stops.
 */
public class MyCheckService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Cleared before stopping, so the stored mark never outlives the service.
        PreferenceStore.getInstance().putBoolean("running", false);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }
}
