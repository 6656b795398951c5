/*
 * Exposes native actions to JavaScript through DSBridge. Each @JavascriptInterface method takes
 * the page's argument and a CompletionHandler, works on the hosting BaseWebActivity, and answers
 * with a JsResult turned into a JSONObject by toJson. Scanning and location run in two steps:
 * scanQRCode and requestLocation store their handler in scanCallback or locationCallback, then
 * return early while the activity still has to ask for permissions. After that, startScan or
 * completeLocation finishes the request. A scan started by startScan comes back through
 * onScanResult under request code 291, which must match the code passed to ScanUtil.startScan.
 */
package com.zalverex.hgjf.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import cn.jpush.android.api.JPushInterface;

import com.zalverex.hgjf.services.BadgeUpdater;
import com.zalverex.hgjf.util.FileUtils;
import com.zalverex.hgjf.util.JsonUtils;
import com.zalverex.hgjf.util.LoginSession;
import com.zalverex.hgjf.util.PushUtils;
import com.zalverex.hgjf.util.ToastUtils;
import com.zalverex.hgjf.models.JsResult;
import com.zalverex.hgjf.models.LoginRequest;
import com.zalverex.hgjf.models.ScanResultInfo;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class JsBridge {
    private BaseWebActivity activity;

    /**
     * Handler from the latest scanQRCode call. Each new call overwrites it, so only the most
     * recent page request gets the scan answer.
     */
    private CompletionHandler scanCallback;
    /**
     * Handler from the latest requestLocation call, answered later by completeLocation.
     */
    private CompletionHandler locationCallback;

    /**
     * The webView argument is not kept; only the activity is stored.
     */
    public JsBridge(BaseWebActivity activity, DWebView webView) {
        this.activity = activity;
    }

    /**
     * Round-trips the object through JsonUtils text into a JSONObject. On a JSONException it logs
     * and returns null, so the handler then receives null.
     */
    private JSONObject toJson(Object object) {
        JSONObject json = null;

        try {
            json = new JSONObject(JsonUtils.toJson(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Acts only on RESULT_OK with request code 291. Other codes, cancelled scans and a missing
     * SCAN_RESULT extra leave scanCallback uncalled, so the page gets no answer in those cases.
     */
    public void onScanResult(
            int requestCode,
            int resultCode,
            Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode)
        {
            case 291:
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");

                if (hmsScan != null) {
                    ScanResultInfo result = new ScanResultInfo();
                    result.setResultStr(hmsScan.getOriginalValue());
                    // The page receives the raw decoded text in resultStr, with JsResult's default
                    // code and message.
                    scanCallback.complete(toJson(result));
                }

                break;
        }
    }

    public void startScan() {
        int errorCode = 0;

        try {
            // Allows twelve formats: QR, Code 128, Code 39, Code 93, EAN-13, EAN-8, ITF-14, UPC-A,
            // UPC-E, PDF417, Aztec and Data Matrix.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE,
                            HmsScanBase.CODE128_SCAN_TYPE,
                            HmsScanBase.CODE39_SCAN_TYPE,
                            HmsScanBase.CODE93_SCAN_TYPE,
                            HmsScanBase.EAN13_SCAN_TYPE,
                            HmsScanBase.EAN8_SCAN_TYPE,
                            HmsScanBase.ITF14_SCAN_TYPE,
                            HmsScanBase.UPCCODE_A_SCAN_TYPE,
                            HmsScanBase.UPCCODE_E_SCAN_TYPE,
                            HmsScanBase.PDF417_SCAN_TYPE,
                            HmsScanBase.AZTEC_SCAN_TYPE,
                            HmsScanBase.DATAMATRIX_SCAN_TYPE)
                    .create();

            errorCode = ScanUtil.startScan(
                    activity,
                    291,
                    options
            );

            // A non-zero return from ScanUtil.startScan goes to the page as the result code. On
            // zero the answer waits for onScanResult.
            if (errorCode != 0) {
                JsResult result = new ScanResultInfo();
                result.setCode(errorCode);
                result.setMessage("启动扫描失败");
                scanCallback.complete(toJson(result));
            }
        } catch (Exception e) {
            // Any exception while building options or starting the scan becomes code 1 with the
            // exception's message.
            JsResult result = new ScanResultInfo();
            result.setCode(1);
            result.setMessage(e.getMessage());
            scanCallback.complete(toJson(result));
        }
    }

    /**
     * Answers the handler stored by requestLocation with a default result. It does nothing if
     * requestLocation was never called.
     */
    public void completeLocation() {
        if (locationCallback != null) {
            locationCallback.complete(toJson(new JsResult()));
        }
    }

    @JavascriptInterface
    public void clearCache(Object data, CompletionHandler callback) {
        try {
            // Database deletion failures are logged and ignored, so the folder cleanup below still
            // runs.
            activity.deleteDatabase("webview.db");
            activity.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes two cache directories, one under the app files dir and one under the cache dir,
        // each only when it exists. The page is answered afterwards in every case.
        File webcacheFolder = new File(activity.getFilesDir().getAbsolutePath() + "/webcache");
        File cacheFolder = new File(activity.getCacheDir().getAbsolutePath() + "/webviewCache");

        if (cacheFolder.exists()) {
            FileUtils.deleteRecursively(cacheFolder);
        }

        if (webcacheFolder.exists()) {
            FileUtils.deleteRecursively(webcacheFolder);
        }

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void closeWindow(Object data, CompletionHandler callback) {
        // Answers before finishing, so the reply is sent while the activity is still alive.
        callback.complete(toJson(new JsResult()));
        activity.finish();
    }

    @JavascriptInterface
    public void login(Object data, CompletionHandler callback) {
        // The argument is parsed as a LoginRequest from its string form. With no argument, the
        // push alias and the saved login are left unchanged.
        LoginRequest request = data == null ? null : JsonUtils.fromJsonClass(data.toString(), LoginRequest.class);

        if (request != null) {
            PushUtils.setAlias(activity, request.getUsername());
        }

        try {
            // Exceptions from JPushInterface.onResume are swallowed so the login still completes.
            JPushInterface.onResume(activity);
        }
        catch (Exception ignored) {
        }

        if (data != null) {
            LoginSession.saveLogin(request);
        }

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void logout(Object data, CompletionHandler callback) {
        // Clears the push alias and the stored session, then answers with a default result.
        PushUtils.clearAlias(activity);

        LoginSession.clearLogin();

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void openUrl(Object data, CompletionHandler callback) {
        // The argument is cast to JSONObject. A missing argument becomes an empty object, whose
        // absent "url" leaves url null and produces code 1 below.
        JSONObject obj = data == null ? new JSONObject() : (JSONObject) data;

        String url = null;
        String action = null;
        boolean isBridge = false;

        try {
            // "url" is required; "action" and "isBridge" are optional and default to null and
            // false.
            url = obj.getString("url");

            if (obj.has("action")) {
                action = obj.getString("action");
            }

            if (obj.has("isBridge")) {
                isBridge = obj.getBoolean("isBridge");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (url == null) {
            callback.complete(toJson(new JsResult(1, "无效的URL")));
            return;
        }

        boolean isHttp = url.startsWith("https://") || url.startsWith("http://");

        if (isHttp) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("isBridge", isBridge);
            activity.startActivity(intent);
        } else {
            boolean isScheme = url.startsWith("hgjf://");

            if (isScheme) {
                Uri uri = Uri.parse(url);

                String finalAction = action == null ? Intent.ACTION_VIEW : action;

                Intent intent = new Intent(finalAction, uri);

                // A failure to start the activity, for example when no app handles the intent, is
                // only logged; the page still gets a success result below.
                try {
                    activity.startActivity(intent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

                try {
                    activity.startActivity(intent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void requestLocation(Object data, CompletionHandler callback) {
        // Stored before the permission check so completeLocation can answer it once the permission
        // flow returns.
        locationCallback = callback;

        // When this returns false, the reply is left to completeLocation. When it returns true,
        // the page is answered at once.
        if (!activity.requestPermissionsIfNeeded(1002,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void scanQRCode(Object data, CompletionHandler callback) {
        // Stored before the permission check, which uses request code 1001 where location uses
        // 1002.
        scanCallback = callback;

        // When this returns false, scanning waits for a later startScan call; otherwise the scan
        // starts immediately.
        if (!activity.requestPermissionsIfNeeded(1001, Manifest.permission.CAMERA)) {
            return;
        }

        startScan();
    }

    @JavascriptInterface
    public void setAppBadge(Object data, CompletionHandler callback) {
        BadgeUpdater updater = new BadgeUpdater(activity);

        // A missing or non-integer "badge" is logged and leaves count at 0, so the badge is then
        // set to zero.
        JSONObject json = data == null ? new JSONObject() : (JSONObject) data;

        int count = 0;

        try {
            count = json.getInt("badge");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        updater.setBadgeCount(count);

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void showToast(Object data, CompletionHandler callback) {
        JSONObject object = data == null ? new JSONObject() : (JSONObject) data;

        // A missing "message" is logged and no toast is shown, but the reply is still sent.
        try {
            ToastUtils.showToast(object.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        callback.complete(toJson(new JsResult()));
    }

    @JavascriptInterface
    public void exitApp(Object data, CompletionHandler callback) {
        // Answers first, then finishAffinity closes this activity and the activities below it in
        // the task that share its affinity.
        callback.complete(toJson(new JsResult()));
        activity.finishAffinity();
    }
}
