package com.zalverex.hgjf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.activities.MainActivity;
import com.zalverex.hgjf.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import wendu.dsbridge.DWebView;

/**
 * Starts the app in its host, Robolectric, as a phone's launcher does, and prints what the screen
 * shows: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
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
