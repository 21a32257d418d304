/*
 * Keeps one static instance over a private SharedPreferences file. init creates the instance from
 * the application context, and getInstance hands it to callers across the app. Only booleans and
 * ints are handled. Writes go through apply, and reads fall back to the given default when a key
 * is absent.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key-value store over one SharedPreferences file. init must run first; MyApplication
 * calls it in onCreate.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Replaces any earlier instance. Using the application context keeps the static field from
        // holding on to an Activity.
        instance = new PreferenceStore(context.getApplicationContext());
    }

    public static PreferenceStore getInstance() {
        // Returns null until init has run, so a method call on the result before then throws
        // NullPointerException.
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory map at once and writes the file in the background, so a read
        // straight after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A key that was never written reads as 0.
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
