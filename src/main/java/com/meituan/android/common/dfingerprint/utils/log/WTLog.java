/*
 * Writes tagged text to logcat at a chosen level. The package-private i, d, e, w and v methods
 * each pick a LogLevel, printMsg splits long text, and sendToLogcat makes the matching
 * android.util.Log call.
 */
package com.meituan.android.common.dfingerprint.utils.log;

import android.util.Log;

public class WTLog {

	static enum LogLevel {
		info, debug, error, verbose, warning;
	}

	/**
	 * A null level matches none of the comparisons and falls through to the info call.
	 */
	private static void sendToLogcat(String tag, String txt, LogLevel logLevel) {
		if (logLevel == LogLevel.debug) {
			Log.d(tag, txt);
		} else if (logLevel == LogLevel.info) {
			Log.i(tag, txt);
		} else if (logLevel == LogLevel.error) {
			Log.e(tag, txt);
		} else if (logLevel == LogLevel.verbose) {
			Log.v(tag, txt);
		} else if (logLevel == LogLevel.warning) {
			Log.w(tag, txt);
		} else {
			Log.i(tag, txt);
		}
	}

	// logcat truncates long entries, so long messages are sent in 4000-char chunks
	private static void printMsg(String tag, String msg, LogLevel logLevel) {
		if (msg.length() > 4000) {
			// Each pass takes up to 4000 characters, with the last piece cut at the message
			// length. A 9500-character message is sent as 0–4000, 4000–8000 and 8000–9500.
			for (int i = 0; i < msg.length(); i += 4000) {
				if (i + 4000 < msg.length())
					sendToLogcat(tag, msg.substring(i, i + 4000), logLevel);
				else
					sendToLogcat(tag, msg.substring(i, msg.length()), logLevel);
			}
		} else
			sendToLogcat(tag, msg, logLevel);
	}

	static void i(String tag, String info) {
		printMsg(tag, info, LogLevel.info);
	}

	static void d(String tag, String debug) {
		printMsg(tag, debug, LogLevel.debug);
	}

	static void e(String tag, String error) {
		printMsg(tag, error, LogLevel.error);
	}

	static void w(String tag, String info) {
		printMsg(tag, info, LogLevel.warning);
	}

	static void v(String tag, String verbose) {
		printMsg(tag, verbose, LogLevel.verbose);
	}
}
