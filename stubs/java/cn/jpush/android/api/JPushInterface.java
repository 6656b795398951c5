/*
 * Stand-in for the JPush client (a push server's client, not served by any registry reached
 * here). It keeps the alias that the app sets; pushes arrive as the app's
 * cn.jpush.android.intent.* broadcasts, which a run sends itself.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    public static void setDebugMode(boolean debugMode) {
    }

    /**
     * There is no push server to connect to.
     */
    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /**
     * The alias set last, or null once deleted.
     */
    public static String getAlias() {
        return alias;
    }
}
