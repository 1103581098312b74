/*
 * Debug-only logging under one tag: messages reach logcat only when MTG_DFP_DEBUG is set, and null
 * messages are dropped.
 */
package com.meituan.android.common.dfingerprint.utils;

import android.util.Log;

import com.meituan.android.common.mtguard.BuildConfig;

public class Logger {

	private static String TAG = "DFP";

	public static void logD(String msg) {
		if(msg == null) return;

		if(BuildConfig.MTG_DFP_DEBUG) {
			Log.d(TAG, "[*] " + msg);
		}
	}

	public static void logW(String msg) {
		if(msg == null) return;

		if(BuildConfig.MTG_DFP_DEBUG) {
			Log.w(TAG, msg);
		}
	}
}
