package com.zalverex.hgjf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.activities.MainActivity;
import com.zalverex.hgjf.activities.SplashActivity;
import com.zalverex.hgjf.database.AlertDao;
import com.zalverex.hgjf.models.AlertInfo;
import com.zalverex.hgjf.services.BadgeTest;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import wendu.dsbridge.DWebView;

/**
 * Starts the app in its host, Robolectric, as a phone's launcher does, and prints what the screen
 * shows: mvn -q test -Dtest=AppLauncher
 *
 * With -Dhgjf.push='ALERT_JSON' it then delivers that alert as the push service does, and prints
 * the alert that the app stored and the badge count that it sent to the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        System.out.println("== First run");
        SplashActivity splash = startFromLauncher();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Agreement dialog: " + ((TextView) dialog.findViewById(R.id.content)).getText());
        Button ok = dialog.findViewById(R.id.btnOk);
        System.out.println("Buttons: [" + ((Button) dialog.findViewById(R.id.btnCancel)).getText() + "] [" + ok.getText() + "]");
        System.out.println("Tapping [" + ok.getText() + "]");
        ok.performClick();
        showMain(splash);

        System.out.println("== Later run");
        showMain(startFromLauncher());

        String push = System.getProperty("hgjf.push");
        if (push != null) {
            System.out.println("== Push");
            receivePush(push);
        }
    }

    /**
     * Sends alert as JPush's NOTIFICATION_RECEIVED broadcast, its "title" as the notification
     * title, while a launcher that takes badge broadcasts listens.
     */
    private static void receivePush(String alert) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone's audio output: each clip plays for 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        List<Intent> badges = BadgeTest.launcherFor("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", new JSONObject(alert).optString("title"))
                .putExtra("cn.jpush.android.EXTRA", alert).putExtra("cn.jpush.android.NOTIFICATION_ID", 1));
        Loopers.idleUntil(() -> !badges.isEmpty());

        if (AlertDao.getCount() == 0) {
            System.out.println("No alert stored");
        } else {
            AlertInfo stored = AlertDao.getPage(1).get(0);
            System.out.println("Alert stored: " + stored.getTitle() + " (type " + stored.getType() + ", id " + stored.getId() + ")");
        }
        System.out.println(badges.isEmpty() ? "No badge count sent" : "Badge count sent to the launcher: " + badges.get(0).getIntExtra("badge_count", 0));
    }

    private static SplashActivity startFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    private static void showMain(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        DWebView webView = main.findViewById(R.id.webView);
        System.out.println("Main screen up: " + main.getTitle() + ", showing " + shadowOf(webView).getLastLoadedUrl());
    }
}
