/*
 * Shows a pending count as a launcher badge. setBadgeCount always passes the count to
 * ShortcutBadgerHelper. When Build.MANUFACTURER matches one vendor string, it first replaces all
 * of the app's notifications with a single one that carries the count. On Android O and later it
 * registers a notification channel for that notification. It then broadcasts an
 * application-message-update that names SplashActivity as the component.
 */
package com.zalverex.hgjf.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalverex.app.R;
import com.zalverex.hgjf.activities.SplashActivity;
import com.zalverex.hgjf.badge.shortcutbadger.ShortcutBadgerHelper;

public class BadgeUpdater {

    public BadgeUpdater(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * cancelAll runs first, so every notification this app has posted is removed on each call. A
     * count of zero then returns and leaves no notification at all.
     */
    private void updateBadge(int count) {
        notificationManager.cancelAll();
        if (count == 0) {
            return;
        }
        // The field starts at 0, so each new BadgeUpdater posts its first notification with id 1
        // and counts up from there on later calls.
        notificationId++;
        String appName = context.getResources().getString(R.string.app_name);
        String contentText = "有" + count + "个待处理工单";
        Notification.Builder notificationBuilder = new Notification.Builder(context)
                .setContentTitle(appName)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.jpush_notification_icon);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            notificationBuilder.setChannelId("com.zalverex.hgjf");
        }

        Notification notification = notificationBuilder.build();
        // The badge helper receives the built notification before notify posts it.
        ShortcutBadgerHelper.applyBadge(context, notification, count);
        notificationManager.notify(notificationId, notification);

        Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
        intent.putExtra("android.intent.extra.update_application_component_name",
                context.getPackageName() + "/" + SplashActivity.class.getName());
        intent.putExtra("android.intent.extra.update_application_message_text", count);
        context.sendBroadcast(intent);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // Creating a channel with an id that already exists leaves a single channel, so this can
        // run on every update.
        NotificationChannel channel = new NotificationChannel("com.zalverex.hgjf",
                "ShortcutBadger", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }

    public void setBadgeCount(int count) {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("xiaomi")) {
            updateBadge(count);
        }
        // This runs for every manufacturer, including the one that also received the notification
        // above.
        ShortcutBadgerHelper.setCount(context, count);
    }

    private NotificationManager notificationManager;
    private Context context;
    private int notificationId;

}
