/*
 * On any broadcast it receives, it initialises push, sets the push alias to the stored login's
 * username, and starts DefendService. When no login is stored, the alias is an empty string.
 */
package com.zalverex.hgjf.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalverex.hgjf.models.LoginRequest;
import com.zalverex.hgjf.util.LoginSession;
import com.zalverex.hgjf.util.PushUtils;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        resetPushState(context);
        startDefendService(context);
    }

    private void resetPushState(Context context) {
        PushUtils.init(context);
        LoginRequest loginInfo = LoginSession.getLoginInfo();
        String username = loginInfo != null ? loginInfo.getUsername() : "";
        PushUtils.setAlias(context, username);
    }

    private void startDefendService(Context context) {
        try {
            Intent service = new Intent(context, DefendService.class);
            // On newer Android versions startService can throw when the app is in the background.
            // The exception is printed, and the push setup done above still stands.
            context.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
