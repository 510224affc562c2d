/*
 * Wraps the private SharedPreferences file "app_data" behind string put, get and clear. A shared
 * instance is created lazily from the application context.
 */
package com.appbase.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.MyApplication;

/**
 * The app's key-value store, kept on disk so that what it holds survives a restart.
 */
public class AppPreferences {

    public static AppPreferences INSTANCE;

    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance() {
        if (INSTANCE == null) {
            // The first call builds the instance and every later call returns that same one.
            INSTANCE = new AppPreferences(MyApplication.getContext());
        }
        return INSTANCE;
    }

    public void put(String key, String value) {
        // commit writes synchronously, so the value is on disk by the time put returns.
        preferences.edit().putString(key, value).commit();
    }

    public String get(String key) {
        // Returns null for a key that was never written or has been cleared.
        return preferences.getString(key, null);
    }

    public void clear() {
        preferences.edit().clear().commit();
    }
}
