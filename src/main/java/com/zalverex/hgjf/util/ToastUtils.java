/*
 * Shows short toasts through the application context and skips null or empty messages.
 */
package com.zalverex.hgjf.util;

import android.widget.Toast;

import com.zalverex.app.AppContextHolder;

public class ToastUtils {

	public static void showToast(String msg) {
		// Null or empty messages produce no toast at all.
		if (TextUtils.isEmpty(msg))
			return;
		Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
	}

}
