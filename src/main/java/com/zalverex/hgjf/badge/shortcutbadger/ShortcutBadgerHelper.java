package com.zalverex.hgjf.badge.shortcutbadger;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalverex.hgjf.badge.shortcutbadger.broadcast.BadgeBroadcaster;

/**
 * Puts the count on the launcher icon.
 */
public class ShortcutBadgerHelper {

    /**
     * Sends the badge count broadcast to the launchers that take it; a launcher without badges is
     * only logged.
     */
    public static void setCount(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null && launchIntent.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
        }
        try {
            BadgeBroadcaster.sendBadge(context, intent);
        } catch (ShortcutBadgeException e) {
            Log.w("ShortcutBadger", e.getMessage());
        }
    }

    /**
     * Sets the count on a notification: its number, and on MIUI its message count.
     */
    public static void applyBadge(Context context, Notification notification, int count) {
        notification.number = count;
        try {
            Object extraNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
            extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class).invoke(extraNotification, count);
        } catch (Exception e) {
            // not MIUI
        }
    }
}
