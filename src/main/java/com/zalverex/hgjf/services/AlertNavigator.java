/*
 * Starts the screen that belongs to an opened alert.
 */
package com.zalverex.hgjf.services;

import android.content.Context;
import android.content.Intent;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.activities.MainActivity;
import com.zalverex.hgjf.activities.WebActivity;
import com.zalverex.hgjf.models.AlertInfo;

import java.util.Arrays;
import java.util.List;

public class AlertNavigator {

    /**
     * A non-positive id opens MainActivity. A positive id whose lowercased type is one of the
     * three notice types opens WebActivity at the detail URL, so id 42 gives baseUrl +
     * "servicesite/service/detail?id=42". Any other type starts nothing. A null type with a
     * positive id throws.
     */
    public static void openAlert(Context context, AlertInfo info) {
        String[] noticeTypes = new String[]{"service", "complaint", "feedback"};
        List<String> list = Arrays.asList(noticeTypes);
        Intent intent = null;
        if (info.getId() <= 0) {
            intent = new Intent(context, MainActivity.class);
        } else if (list.contains(info.getType().toLowerCase())) {
            intent = new Intent(context, WebActivity.class);
            String url = SharedPrefs.baseUrl + "servicesite/service/detail?id=" + info.getId();
            intent.putExtra("url", url);
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

}
