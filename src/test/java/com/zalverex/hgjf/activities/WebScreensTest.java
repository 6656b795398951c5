/*
 * Tests the web screens and the page features of WebViewChromeClient on MainActivity and
 * WebActivity: the loaded address, whether the bridge answers, back navigation, JavaScript alert,
 * confirm and geolocation dialogs, the image chooser with its permission request, fullscreen video
 * and the progress bar. Each test takes the chrome client the activity installed and calls it as
 * the WebView would. It then answers dialogs or started activities to drive the flow on.
 */
package com.zalverex.hgjf.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.zalverex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicReference;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static DWebView webViewOf(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static String callShowToast(DWebView webView) {
        // Returns the bridge's direct return value; the real answer to the page comes back as a
        // done(...) script.
        return ((DWebView.PageBridge) shadowOf(webView).getJavascriptInterface("_dsbridge"))
                .call("showToast", "{\"data\":{\"message\":\"x\"},\"callback\":\"done\"}");
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs whatever the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainShowsTheWebAppWithTheBridge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://app.example/", shadowOf(webViewOf(main)).getLastLoadedUrl());
        // The direct return is empty, and the answer arrives as the evaluated script
        // done({"code":0}).
        assertEquals("", callShowToast(webViewOf(main)));
        assertEquals("done({\"code\":0})", shadowOf(webViewOf(main)).getLastEvaluatedJavascript());
    }

    @Test
    public void webActivityOpensItsUrlWithTitleAndGoesBackInHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://app.example/agreement.html").putExtra("title", "用户服务协议")
                .putExtra("isBridge", false);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        DWebView webView = webViewOf(web);
        assertEquals("https://app.example/agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户服务协议", web.getTitle());
        callShowToast(webView);
        // With isBridge false nothing answers, so no script is evaluated.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        shadowOf(webView).setCanGoBack(true);
        // With history, the back button goes back a page and the screen stays open; without
        // history, the activity finishes.
        web.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void jsAlertConfirmAndGeolocationPromptAreDialogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebChromeClient client = shadowOf(webViewOf(main)).getWebChromeClient();
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // Records the result that the dialog passes back.
        JsResult alert = new JsResult(r -> answer.set(r.getResult()));
        assertTrue(client.onJsAlert(webViewOf(main), "https://app.example/x", "已提交", alert));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title shows only the host of the page's address.
        assertEquals("网页：app.example", shadowOf(dialog).getTitle().toString());
        assertEquals("已提交", shadowOf(dialog).getMessage().toString());
        // An alert has only the positive button; the negative one is hidden.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(answer.get());

        JsResult confirm = new JsResult(r -> answer.set(r.getResult()));
        client.onJsConfirm(webViewOf(main), "https://app.example/x", "删除？", confirm);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button cancels the confirm.
        assertTrue(shadowOf(confirm).wasCancelled());

        AtomicReference<String> allowed = new AtomicReference<>();
        client.onGeolocationPermissionsShowPrompt("https://app.example", (origin, allow, retain) -> allowed.set(origin + allow));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://app.example" + true, allowed.get());
    }

    @Test
    public void fileChooserAsksForPermissionsThenHandsTheChosenImageToThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebChromeClient client = shadowOf(webViewOf(main)).getWebChromeClient();
        AtomicReference<Uri[]> chosen = new AtomicReference<>(new Uri[0]);
        client.onShowFileChooser(webViewOf(main), chosen::set, null);
        // Without the camera and storage permissions, the chooser first asks for them under code
        // 1000.
        assertEquals(1000, shadowOf(main).getLastRequestedPermission().requestCode);
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        // Cancelling the permission screen hands the page's callback null.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertNull(chosen.get());

        client.onShowFileChooser(webViewOf(main), chosen::set, null);
        // Still not granted, so the next chooser asks again.
        assertEquals(ask.getAction(), shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // All-zero results read as granted, which opens the image chooser.
        main.onRequestPermissionsResult(1000, permissions, new int[3]);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = Uri.parse("content://media/external/images/7");
        // The picked image comes back as the only element of the array.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, chosen.get());

        // Cleared so the next answer can be told apart.
        chosen.set(null);
        client.onShowFileChooser(webViewOf(main), chosen::set, null);
        // RESULT_OK without data still hands the page one content: address.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("content", chosen.get()[0].getScheme());

        client.onShowFileChooser(webViewOf(main), chosen::set, null);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled chooser gives null.
        assertNull(chosen.get());
    }

    @Test
    public void fullscreenVideoCoversTheRootViewUntilBackAndProgressShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebChromeClient client = shadowOf(webViewOf(main)).getWebChromeClient();
        FrameLayout video = new FrameLayout(main);
        VideoView videoView = new VideoView(main);
        video.addView(videoView);
        // Makes the VideoView the frame's focused child.
        video.requestChildFocus(videoView, videoView);
        boolean[] hidden = {false};
        client.onShowCustomView(video, () -> hidden[0] = true);
        FrameLayout root = main.findViewById(R.id.root);
        // The fullscreen view is laid over the activity's root view.
        assertSame(root, video.getParent());

        // Back in fullscreen removes the view and calls the hide callback instead of finishing.
        main.onBackPressed();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertFalse(main.isFinishing());

        ProgressBar progress = main.findViewById(R.id.progressBar);
        client.onProgressChanged(webViewOf(main), 40);
        // Progress from the chrome client reaches the bar; below 100 it shows, and at 100 it
        // hides.
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onProgressChanged(webViewOf(main), 100);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
