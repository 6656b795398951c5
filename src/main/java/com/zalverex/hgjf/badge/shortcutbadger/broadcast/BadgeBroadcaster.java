/*
 * Delivers a badge intent to launcher broadcast receivers. On Android 8.0 and later it first sends
 * a copy of the intent with a fixed badge-count-update action, and sends the intent as given only
 * when no receiver handles that action. broadcastToReceivers looks up matching receivers through
 * PackageManager and gives each its own copy bound to that receiver's package, throwing
 * ShortcutBadgeException when none match.
 */
package com.zalverex.hgjf.badge.shortcutbadger.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.zalverex.hgjf.badge.shortcutbadger.ShortcutBadgeException;

import java.util.Collections;
import java.util.List;

/**
 * Helper class for send broadcasts to supported launchers.
 */
public class BadgeBroadcaster {

    /**
     * To find out which {@link BroadcastReceiver}'s are registered for handling particular request.
     *
     * @param context the context
     * @param intent  the intent
     * @return a non-null list
     */
    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        final PackageManager pm = context.getPackageManager();

        final List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);

        if (receivers == null) {
            return Collections.emptyList();
        }

        return receivers;
    }

    /**
     * 发送通知
     *
     * @param context
     * @param badgeIntent
     * @throws ShortcutBadgeException
     */
    public static void sendBadge(Context context, Intent badgeIntent) throws ShortcutBadgeException {
        boolean isIntentSend = false;
        // 高版本包含 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {
                // The copy keeps the caller's intent unchanged, so the fallback below still sends
                // its original action.
                Intent updateIntent = new Intent(badgeIntent);
                updateIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
                broadcastToReceivers(context, updateIntent);
                // This line is reached only if at least one receiver matched, because
                // broadcastToReceivers throws otherwise.
                isIntentSend = true;
            } catch (ShortcutBadgeException e) {
                // 发送失败
            }
        }

        if (isIntentSend) {
            return;
        }

        // If this intent also resolves to no receiver, the ShortcutBadgeException reaches the
        // caller.
        broadcastToReceivers(context, badgeIntent);
    }

    public static void broadcastToReceivers(Context context, Intent intent)
            throws ShortcutBadgeException {
        final List<ResolveInfo> receivers = queryReceivers(context, intent);

        if (receivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }

        for (ResolveInfo info : receivers) {
            // Each receiver gets a fresh copy with its own package set, which makes the broadcast
            // explicit, so the package set for one receiver never carries over to the next.
            final Intent dupIntent = new Intent(intent);
            if (info != null) {
                dupIntent.setPackage(info.activityInfo.packageName);
                context.sendBroadcast(dupIntent);
            }
        }
    }
}
