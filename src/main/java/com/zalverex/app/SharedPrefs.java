package com.zalverex.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's addresses and its settings file.
 */
public class SharedPrefs {

    /**
     * The web app's base address; it ends with a slash.
     */
    public static String baseUrl = "https://app.example/";

    /**
     * The API base address, ending with a slash. The system property hgjf.apiUrl points it
     * elsewhere, for example at a server on this machine.
     */
    public static String apiUrl = System.getProperty("hgjf.apiUrl", "https://api.example/webapi/");

    private static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences("hgjf", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
