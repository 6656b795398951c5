/*
 * Handles broadcasts from the push SDK by action. A received notification has its JSON extra
 * parsed into an AlertInfo, which is stamped with the notification's title and id, saved through
 * AlertDao, passed to the handler that AlertHandlerRegistry maps to its type, and posted on the
 * event bus with the tag "onAlertNotice". An opened notification is parsed the same way and passed
 * to AlertNavigator. When an opened notification has no extra, MainActivity opens on tab 0. The
 * remaining actions do nothing beyond reading a value.
 */
package com.zalverex.hgjf.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalverex.hgjf.activities.MainActivity;
import com.zalverex.hgjf.database.AlertDao;
import com.zalverex.hgjf.models.AlertInfo;
import com.zalverex.hgjf.services.handlers.AlertHandler;
import com.zalverex.hgjf.util.JsonUtils;
import com.zalverex.hgjf.util.TextUtils;

import org.simple.eventbus.EventBus;

public class AlertBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown here is caught and printed, so onReceive always returns normally.
        // This includes a null extras bundle or a payload that cannot be parsed.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // custom messages are not handled
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                onNotificationReceived(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String info = bundle.getString("cn.jpush.android.EXTRA");
                if (!TextUtils.isEmpty(info)) {
                    AlertInfo alertInfo = JsonUtils.fromJsonType(info, new TypeToken<AlertInfo>() {
                    }.getType());
                    // AlertNavigator picks the destination from the alert's id and type, and for
                    // some alerts it starts no activity at all.
                    AlertNavigator.openAlert(context, alertInfo);
                } else {
                    // With no extra there is no alert to show, so the main screen opens instead.
                    // NEW_TASK is needed because a receiver's context is not an activity.
                    // CLEAR_TOP reuses an existing MainActivity by removing the activities above
                    // it.
                    Intent intentOpen = new Intent(context, MainActivity.class);
                    intentOpen.putExtra("tab", 0);
                    intentOpen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentOpen);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // rich push callbacks are not handled
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNotificationReceived(Context context, Bundle bundle) {
        String extrasInfo = bundle.getString("cn.jpush.android.EXTRA");
        int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID", 0);
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        // Both the title and the extra are required. A notification missing either one is not
        // saved, not handled and not posted.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(extrasInfo)) {
            return;
        }
        AlertInfo info = JsonUtils.fromJsonType(extrasInfo, new TypeToken<AlertInfo>() {
        }.getType());
        info.setTitle(title);
        info.setNotificationId(notificationId);
        // The alert is saved before its handler runs, so it stays stored even if the handler
        // throws, for example on a service alert whose value is not a number.
        AlertDao.save(info);
        // The lookup is exact and case-sensitive. A type with no registered handler gets null and
        // goes straight to the event post.
        AlertHandler handler = AlertHandlerRegistry.getHandler(info.getType());
        if (handler != null) {
            handler.handle(info);
        }
        EventBus.getDefault().post(info, "onAlertNotice");
    }
}
