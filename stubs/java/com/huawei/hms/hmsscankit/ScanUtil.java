/*
 * Stand-in for HMS Scan Kit's ScanUtil (Scan Kit drives a camera and is not served by any registry
 * reached here): startScan asks for the scanner screen, whose result, an HmsScan under
 * "SCAN_RESULT", comes back as an activity result.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    public static final String ACTION_SCAN = "com.huawei.hms.hmsscankit.SCAN";

    /**
     * 0 when the scanner started; 1 when no scanner screen can be opened.
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(ACTION_SCAN);
        intent.putExtra("scanTypes", options.scanTypes);
        try {
            activity.startActivityForResult(intent, requestCode);
            return 0;
        } catch (ActivityNotFoundException e) {
            return 1;
        }
    }
}
