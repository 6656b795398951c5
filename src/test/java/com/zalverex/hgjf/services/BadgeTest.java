/*
 * Robolectric tests of BadgeUpdater.setBadgeCount that pick the branch by faking
 * Build.MANUFACTURER. On Xiaomi the count shows as a notification and is also sent as a broadcast.
 * On other makers it goes as a broadcast to a launcher that resolves the badge action, and a
 * second badge action is used once the first no longer resolves. launcherFor fakes such a launcher
 * and returns the list its receiver fills.
 */
package com.zalverex.hgjf.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A launcher that takes badge broadcasts of action; AppLauncher's start uses it too.
     */
    public static List<Intent> launcherFor(String action) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = app.getPackageName();
        // Makes the action resolve to a component in the app's own package, so a query for the
        // action finds this fake launcher.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), launcher);
        List<Intent> received = new ArrayList<>();
        // Delivery to this receiver goes through the main looper, so callers must idle it before
        // they read the list.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        // Empty when returned; it fills only as broadcasts are delivered.
        return received;
    }

    @Test
    public void xiaomiShowsTheCountAsANotificationAndBroadcastsIt() {
        // The fake manufacturer holds only inside this test's Robolectric environment.
        ShadowBuild.setManufacturer("Xiaomi");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        BadgeUpdater updater = new BadgeUpdater(app);
        updater.setBadgeCount(3);

        // The first posted notification, which must be the badge one.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("工单助手", notification.extras.getString("android.title"));
        assertEquals("有3个待处理工单", notification.extras.getString("android.text"));
        assertEquals(3, notification.number);
        // The shadow records every broadcast sent, so this needs no registered receiver.
        Intent update = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.APPLICATION_MESSAGE_UPDATE", update.getAction());
        assertEquals(3, update.getIntExtra("android.intent.extra.update_application_message_text", 0));
        // The component's package is the app id com.zalverex.app, which differs from the Java
        // package of SplashActivity.
        assertEquals("com.zalverex.app/com.zalverex.hgjf.activities.SplashActivity",
                update.getStringExtra("android.intent.extra.update_application_component_name"));

        // A count of zero must take the notification away again.
        updater.setBadgeCount(0);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void otherMakersGetTheBadgeBroadcastOrItsFallback() {
        ShadowBuild.setManufacturer("Samsung");
        List<Intent> received = launcherFor("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
        new BadgeUpdater(app).setBadgeCount(5);
        // Delivers the queued broadcast to the fake launcher's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(5, received.get(0).getIntExtra("badge_count", 0));
        // The intent is addressed to the package of the resolved launcher, which launcherFor sets
        // to the app's own.
        assertEquals(app.getPackageName(), received.get(0).getPackage());
        assertEquals("com.zalverex.app", received.get(0).getStringExtra("badge_count_package_name"));
        // No notification is posted on a non-Xiaomi maker.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());

        // Once the ShortcutBadger action stops resolving, the updater must fall back to the
        // generic action that launcherFor registers next.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE"), app.getPackageName());
        List<Intent> fallback = launcherFor("android.intent.action.BADGE_COUNT_UPDATE");
        new BadgeUpdater(app).setBadgeCount(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fallback.get(0).getIntExtra("badge_count", 0));
    }
}
