/*
 * Hosts a DWebView wired to a WebViewChromeClient and, unless turned off, a JsBridge. Subclasses
 * call initViews, then configureWebView, then loadUrl, as MainActivity does, because each step
 * uses fields that the one before sets. Permission answers are routed by request code: 1000
 * reopens the image chooser, 1001 starts a scan and 1002 completes a location request. Activity
 * results go to both the chrome client and the bridge. The chrome client reports fullscreen
 * changes back here, so the back button can leave fullscreen first.
 */
package com.zalverex.hgjf.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalverex.app.R;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

/**
 * A screen that shows a page in a DWebView with the JavaScript bridge and the page features of
 * WebViewChromeClient. The intent's "title" extra becomes the title; the bridge is left out when
 * the "isBridge" extra is false.
 */
public class BaseWebActivity extends BaseActivity implements WebViewChromeClient.CustomViewListener {

    protected DWebView webView;
    /**
     * Null when the isBridge extra is false, so every use of it here checks for null first.
     */
    protected JsBridge jsBridge;
    /**
     * Created in configureWebView. The permission, activity-result and back handlers use it
     * without a null check, so they expect configureWebView to have run.
     */
    protected WebViewChromeClient chromeClient;

    private ViewGroup rootView;
    private ProgressBar progressBar;
    private boolean isFullscreen;

    /**
     * Needs setContentView first, since the views are looked up in that layout.
     */
    protected void initViews() {
        rootView = findViewById(R.id.root);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }

    protected void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        webView.setWebViewClient(new WebViewClient());

        chromeClient = new WebViewChromeClient(this);
        chromeClient.setCustomViewListener(this);
        webView.setWebChromeClient(chromeClient);

        if (getIntent().getBooleanExtra("isBridge", true)) {
            jsBridge = new JsBridge(this, webView);
            webView.addJavascriptObject(jsBridge, null);
        }
    }

    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        // For example, 40 shows the bar at 40, and 100 or more hides it.
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    /**
     * True when every permission is granted; otherwise asks for the missing ones, and the result
     * comes back to onRequestPermissionsResult under requestCode.
     */
    public boolean requestPermissionsIfNeeded(int requestCode, String... permissions) {
        // Only the permissions not yet granted are requested. With CAMERA granted and storage not,
        // only storage is asked for and false comes back.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, counts as denied; otherwise every
        // result must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            // A denied image request goes to the chrome client as RESULT_CANCELED with no data,
            // the same as a cancelled pick.
            if (requestCode == 1000) {
                chromeClient.onActivityResult(requestCode, RESULT_CANCELED, null);
            }
            return;
        }
        if (requestCode == 1000) {
            chromeClient.openImageChooser();
        } else if (requestCode == 1001 && jsBridge != null) {
            jsBridge.startScan();
        } else if (requestCode == 1002 && jsBridge != null) {
            jsBridge.completeLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both, whatever its request code.
        chromeClient.onActivityResult(requestCode, resultCode, data);
        if (jsBridge != null) {
            jsBridge.onScanResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            chromeClient.onHideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
