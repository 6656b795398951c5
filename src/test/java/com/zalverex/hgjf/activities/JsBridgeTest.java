/*
 * Tests JsBridge through the _dsbridge object that DWebView registers on MainActivity, calling it
 * exactly as a page would. call wraps the data with a unique callback name and returns the script
 * that answered, minus that name. Calls that wait on a permission or another screen are finished
 * by feeding results back through the activity, as grant and receiveResult do, and then reading
 * the last evaluated script.
 */
package com.zalverex.hgjf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.zalverex.app.R;
import com.zalverex.hgjf.util.LoginSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.android.api.JPushInterface;
import wendu.dsbridge.DWebView;

/**
 * The page's bridge calls, made through the DWebView of MainActivity as a page makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private MainActivity main;
    private DWebView webView;

    @Before
    public void setUp() {
        // A fresh activity for each test. The last test also calls this again to get one that is
        // not finishing.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = main.findViewById(R.id.webView);
    }

    /**
     * Calls method as the page does and returns the script that answered it, or null.
     */
    private String call(String method, String data) {
        // nanoTime keeps each callback name unique, so a script left by an earlier call is never
        // taken for this call's answer.
        String callback = method + "Done" + System.nanoTime();
        ((DWebView.PageBridge) shadowOf(webView).getJavascriptInterface("_dsbridge"))
                .call(method, "{\"data\":" + data + ",\"callback\":\"" + callback + "\"}");
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // For callback loginDone42 and script loginDone42({"code":0}), this returns ({"code":0});
        // any other script, or none, gives null.
        return script != null && script.startsWith(callback + "(") ? script.substring(callback.length()) : null;
    }

    private void grant(int requestCode, String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED, so every result reads as
        // granted. grantPermissions above makes checkSelfPermission agree.
        int[] results = new int[permissions.length];
        main.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @Test
    public void loginSavesTheLoginAndAliasAndLogoutClearsBoth() {
        assertEquals("({\"code\":0})", call("login", "{\"username\":\"eng7\",\"nickName\":\"Li\"}"));
        assertEquals("eng7", LoginSession.getLoginInfo().getUsername());
        // No avatarUrl was sent, and the stored login reads it as an empty string.
        assertEquals("", LoginSession.getLoginInfo().getAvatarUrl());
        assertEquals("eng7", JPushInterface.getAlias());

        assertEquals("({\"code\":0})", call("logout", "null"));
        assertNull(LoginSession.getLoginInfo());
        assertNull(JPushInterface.getAlias());
    }

    @Test
    public void openUrlOpensPagesSchemesAndOtherLinks() {
        ShadowActivity shadow = shadowOf(main);
        assertEquals("({\"code\":0})", call("openUrl", "{\"url\":\"https://app.example/a\"}"));
        Intent page = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/a", page.getStringExtra("url"));
        // Web addresses open in WebActivity with the bridge turned off.
        assertFalse(page.getBooleanExtra("isBridge", true));

        call("openUrl", "{\"url\":\"hgjf://order/5\"}");
        Intent scheme = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, scheme.getAction());
        assertEquals(Uri.parse("hgjf://order/5"), scheme.getData());
        call("openUrl", "{\"url\":\"hgjf://order/5\",\"action\":\"com.zalverex.EDIT\"}");
        assertEquals("com.zalverex.EDIT", shadow.getNextStartedActivity().getAction());

        call("openUrl", "{\"url\":\"tel:10086\"}");
        Intent tel = shadow.getNextStartedActivity();
        // A tel: link is sent with ACTION_SENDTO rather than ACTION_VIEW.
        assertEquals(Intent.ACTION_SENDTO, tel.getAction());
        assertEquals("tel:10086", tel.getDataString());
        // From here, an intent that no activity resolves makes startActivity throw; the mailto
        // call still answers code 0.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("({\"code\":0})", call("openUrl", "{\"url\":\"mailto:eng7@example.com\"}"));

        // Without a url the answer is code 1 and nothing starts.
        assertEquals("({\"code\":1,\"message\":\"无效的URL\"})", call("openUrl", "{}"));
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void scanQRCodeAsksForTheCameraThenReturnsTheScannedText() {
        // No answer yet: the camera permission is missing, so the bridge asks for it under code
        // 1001 and waits.
        assertNull(call("scanQRCode", "{}"));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        grant(1001, Manifest.permission.CAMERA);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanUtil.ACTION_SCAN, scan.getAction());
        // The scanner's result comes back through onActivityResult; replaceAll drops the callback
        // name from the script it answered with.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("SN-0042")));
        assertEquals("({\"resultStr\":\"SN-0042\",\"code\":0})", shadowOf(webView).getLastEvaluatedJavascript().replaceAll("^\\w+", ""));
    }

    @Test
    public void scanQRCodeReportsAScannerThatCannotStart() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is already held, but no activity can take the scan intent, so the
        // call answers at once with code 1.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("({\"code\":1,\"message\":\"启动扫描失败\"})", call("scanQRCode", "{}"));
    }

    @Test
    public void requestLocationAnswersOnceThePermissionsAreGranted() {
        assertNull(call("requestLocation", "{}"));
        assertEquals(1002, shadowOf(main).getLastRequestedPermission().requestCode);
        grant(1002, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Granting under 1002 answers the waiting call.
        assertEquals("({\"code\":0})", shadowOf(webView).getLastEvaluatedJavascript().replaceAll("^\\w+", ""));

        // With the permissions held, a second call answers straight away.
        assertEquals("({\"code\":0})", call("requestLocation", "{}"));
    }

    @Test
    public void setAppBadgeShowToastClearCacheCloseWindowAndExitApp() throws Exception {
        // With the manufacturer set to Xiaomi, the badge shows up as a notification whose text
        // carries the count, 4 here.
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals("({\"code\":0})", call("setAppBadge", "{\"badge\":4}"));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("有4个待处理工单", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));

        assertEquals("({\"code\":0})", call("showToast", "{\"message\":\"已保存\"}"));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        File cached = new File(main.getCacheDir(), "webviewCache/a/page.html");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        File stored = new File(main.getFilesDir(), "webcache/b.js");
        stored.getParentFile().mkdirs();
        assertTrue(stored.createNewFile());
        // clearCache removes both folders with the files inside them.
        assertEquals("({\"code\":0})", call("clearCache", "{}"));
        assertFalse(new File(main.getCacheDir(), "webviewCache").exists());
        assertFalse(new File(main.getFilesDir(), "webcache").exists());

        assertEquals("({\"code\":0})", call("closeWindow", "{}"));
        assertTrue(main.isFinishing());

        // closeWindow finished the first activity, so a new one is built to check exitApp.
        setUp();
        assertEquals("({\"code\":0})", call("exitApp", "{}"));
        assertTrue(main.isFinishing());
    }
}
