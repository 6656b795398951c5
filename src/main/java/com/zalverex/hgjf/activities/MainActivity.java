package com.zalverex.hgjf.activities;

import android.os.Bundle;

import com.zalverex.app.R;
import com.zalverex.app.SharedPrefs;

/**
 * The main screen: the web app at its base address, with the bridge.
 */
public class MainActivity extends BaseWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        initViews();
        configureWebView();

        loadUrl(SharedPrefs.baseUrl);
    }
}
