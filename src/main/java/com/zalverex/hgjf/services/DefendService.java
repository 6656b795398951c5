/*
 * A started background service. On creation it refreshes the push alias from the stored login and
 * starts a KeepAlivePlayer once per process.
 */
package com.zalverex.hgjf.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalverex.hgjf.models.LoginRequest;
import com.zalverex.hgjf.util.LoginSession;
import com.zalverex.hgjf.util.PushUtils;

public class DefendService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();

        LoginRequest loginInfo = LoginSession.getLoginInfo();
        String username = loginInfo != null ? loginInfo.getUsername() : "";
        PushUtils.setAlias(this, username);

        // The player is static, so it outlives this service instance. When the service is created
        // again, no second player is started.
        if (keepAlivePlayer == null) {
            keepAlivePlayer = new KeepAlivePlayer(this);
        }
    }

    @Override
    public void onDestroy() {
        // On destroy it broadcasts "com.zalverex.hgjf.startup", which receivers of that action can
        // use to start it again.
        Intent intent = new Intent("com.zalverex.hgjf.startup");
        this.sendBroadcast(intent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs when something starts it.
        return null;
    }

    private static KeepAlivePlayer keepAlivePlayer;

}
