/*
 * A second web screen. It sets a resizing, initially hidden soft keyboard and inflates the web
 * layout. It then lets BaseWebActivity set up and configure its web view in that order, and loads
 * the "url" extra that JsBridge.openUrl puts in the intent.
 */
package com.zalverex.hgjf.activities;

import android.os.Bundle;
import android.view.WindowManager;

import com.zalverex.app.R;

public class WebActivity extends BaseWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.activity_web);

        initViews();
        configureWebView();

        String url = getIntent().getStringExtra("url");
        loadUrl(url);
    }
}
