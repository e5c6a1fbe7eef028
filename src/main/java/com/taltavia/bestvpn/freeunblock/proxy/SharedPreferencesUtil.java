package com.taltavia.bestvpn.freeunblock.proxy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the proxy setting (the chosen country's position and the port) in one preferences file
 * shared by both screens.
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sharedPreferences;

    /**
     * This must run before any getter or setter. Until then the field is null and every call
     * throws NullPointerException.
     */
    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("vpn_setting", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        // A missing key gives 0, which is the first country position.
        return sharedPreferences.getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        // apply() updates memory at once and writes to disk in the background.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static String getPort(String key) {
        // A missing key gives an empty string, not null.
        return sharedPreferences.getString(key, "");
    }

    public static void setPort(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
