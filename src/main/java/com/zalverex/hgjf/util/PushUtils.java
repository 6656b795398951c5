/*
 * Wraps JPush setup and alias handling: init starts the SDK once per process, and setAlias and
 * clearAlias set or delete the device alias.
 */
package com.zalverex.hgjf.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushUtils {

	/**
	 * Static guard checked and set in init so repeated calls skip JPush setup.
	 */
	private static boolean initialized;

	public static void clearAlias(Context context) {
		// Sequence 2 marks deletes, letting the JPush result callback tell them apart from sets,
		// which use 1.
		deleteAliasWithSequence(context, 2);
	}

	private static void deleteAliasWithSequence(Context context, int sequence) {
		JPushInterface.deleteAlias(context, sequence);
	}

	public static void init(Context context) {
		if (!initialized) {
			initialized = true;
			// Debug logging is turned off before the SDK is initialized.
			JPushInterface.setDebugMode(false);
			JPushInterface.init(context);
		}
	}

	public static void setAlias(Context context, String alias) {
		setAliasWithSequence(context, 1, alias);
	}

	private static void setAliasWithSequence(Context context, int sequence,
			String alias) {
		// JPush runs the alias change asynchronously; the sequence number comes back in its result
		// callback.
		JPushInterface.setAlias(context, sequence, alias);
	}

}
