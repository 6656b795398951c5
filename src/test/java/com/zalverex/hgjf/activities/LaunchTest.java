/*
 * Tests SplashActivity's first run and later runs. The consent dialog shows only after the main
 * looper is advanced 500 ms. Tapping its OK button starts MainActivity and finishes the splash,
 * and a later launch in the same test skips the dialog. The dialog's text carries two links that
 * open WebActivity without the bridge.
 */
package com.zalverex.hgjf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Window;
import android.widget.TextView;

import com.zalverex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static SplashActivity launch() {
        // Clears the recorded dialogs, so getLatestDialog sees only this launch.
        ShadowDialog.reset();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunAsksForConsentThenLaterRunsGoStraightToMain() {
        SplashActivity splash = launch();
        // Nothing shows at setup; the dialog waits for the 500 ms delay below.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The consent from the tap above carries over, so this launch goes to MainActivity with no
        // dialog.
        SplashActivity later = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheirPagesWithoutTheBridge() {
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The first link is the service agreement, the second the privacy page.
        assertEquals(2, links.length);

        links[0].onClick(content);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // The link address is the base address followed by the page's file name.
        assertEquals("https://app.example/agreement.html", agreement.getStringExtra("url"));
        assertEquals("用户服务协议", agreement.getStringExtra("title"));
        assertFalse(agreement.getBooleanExtra("isBridge", true));

        links[1].onClick(content);
        assertEquals("https://app.example/privacy.html", shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
    }
}
