package com.dianping.base.push.pushservice;

import android.util.Log;

/**
 * Static logger. It writes to logcat only at or above minLevel, but always forwards to
 * PushLogSink.sink when one is set, whatever the level.
 */
public class PushLog {
	/**
	 * These values match the android.util.Log priorities, VERBOSE 2 through ERROR 6.
	 */
	public static final int LEVEL_VERBOSE = 2;
	public static final int LEVEL_DEBUG = 3;
	public static final int LEVEL_INFO = 4;
	public static final int LEVEL_WARN = 5;
	public static final int LEVEL_ERROR = 6;
	/**
	 * Integer.MAX_VALUE is above every level, so nothing reaches logcat until this is lowered.
	 * Setting it to LEVEL_INFO (4) lets info, warn and error through. The sink ignores this field.
	 */
	public static int minLevel = Integer.MAX_VALUE; // by default, don't do any log

	/**
	 * True when priority is at least minLevel. For example, with minLevel 3, priority 2 gives
	 * false and 6 gives true.
	 */
	public static boolean isLoggable(int priority) {
		return priority >= minLevel;
	}

	/**
	 * Used as the logcat tag only by the single-argument overloads.
	 */
	private static String tag = "dppush";

	/**
	 * Send a {@link #LEVEL_VERBOSE} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void verbose(String tag, String msg) {
		if (LEVEL_VERBOSE >= minLevel) {
			Log.v(tag, msg);
		}

		// The sink gets "tag,msg", for example "conn,opened", with no level attached, so levels
		// cannot be told apart there.
		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg);
	}

	/**
	 * Send a {@link #LEVEL_VERBOSE} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void verbose(String tag, String msg, Throwable tr) {
		if (LEVEL_VERBOSE >= minLevel) {
			Log.v(tag, msg, tr);
		}

		// With an exception the sink gets "tag,msg,message of tr". A null tr still leaves a
		// trailing comma, and an exception without a message adds the text "null". The stack trace
		// goes only to logcat.
		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg + "," + (tr == null ? "" : tr.getMessage()));
	}

	/**
	 * Send a {@link #LEVEL_VERBOSE} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void verbose(String msg) {
		if (LEVEL_VERBOSE >= minLevel) {
			Log.v(tag, msg);
		}

		// Single-argument overloads send only msg to the sink, without the "dppush" tag that
		// logcat gets.
		if (PushLogSink.sink != null)
			PushLogSink.sink.log(msg);
	}

	/**
	 * Send a {@link #LEVEL_DEBUG} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void debug(String tag, String msg) {
		if (LEVEL_DEBUG >= minLevel) {
			Log.d(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg);
	}

	/**
	 * Send a {@link #LEVEL_DEBUG} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void debug(String tag, String msg, Throwable tr) {
		if (LEVEL_DEBUG >= minLevel) {
			Log.d(tag, msg, tr);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg + "," + (tr == null ? "" : tr.getMessage()));
	}

	/**
	 * Send a {@link #LEVEL_DEBUG} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void debug(String msg) {
		if (LEVEL_DEBUG >= minLevel) {
			Log.d(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(msg);
	}

	/**
	 * Send an {@link #LEVEL_INFO} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void info(String tag, String msg) {
		if (LEVEL_INFO >= minLevel) {
			Log.i(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg);

	}

	/**
	 * Send a {@link #LEVEL_INFO} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void info(String tag, String msg, Throwable tr) {
		if (LEVEL_INFO >= minLevel) {
			Log.i(tag, msg, tr);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg + "," + (tr == null ? "" : tr.getMessage()));
	}

	/**
	 * Send an {@link #LEVEL_INFO} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void info(String msg) {
		if (LEVEL_INFO >= minLevel) {
			Log.i(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(msg);
	}

	/**
	 * Send a {@link #LEVEL_WARN} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void warn(String tag, String msg) {
		if (LEVEL_WARN >= minLevel) {
			Log.w(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg);
	}

	/**
	 * Send a {@link #LEVEL_WARN} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void warn(String tag, String msg, Throwable tr) {
		if (LEVEL_WARN >= minLevel) {
			Log.w(tag, msg, tr);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg + "," + (tr == null ? "" : tr.getMessage()));
	}

	/**
	 * Send a {@link #LEVEL_WARN} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void warn(String msg) {
		if (LEVEL_WARN >= minLevel) {
			Log.w(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(msg);
	}

	/**
	 * Send an {@link #LEVEL_ERROR} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void error(String tag, String msg) {
		if (LEVEL_ERROR >= minLevel) {
			Log.e(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg);
	}

	/**
	 * Send a {@link #LEVEL_ERROR} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually identifies the class or activity where the
	 *            log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void error(String tag, String msg, Throwable tr) {
		if (LEVEL_ERROR >= minLevel) {
			Log.e(tag, msg, tr);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(tag + "," + msg + "," + (tr == null ? "" : tr.getMessage()));
	}

	/**
	 * Send a {@link #LEVEL_ERROR} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void error(String msg) {
		if (LEVEL_ERROR >= minLevel) {
			Log.e(tag, msg);
		}

		if (PushLogSink.sink != null)
			PushLogSink.sink.log(msg);
	}
}
