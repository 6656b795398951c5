/*
 * Only inflates the activity_zxing layout on creation; it defines no other behaviour.
 */
package com.zalverex.hgjf.activities;

import android.os.Bundle;

import com.zalverex.app.R;

public class ZXingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
    }
}
