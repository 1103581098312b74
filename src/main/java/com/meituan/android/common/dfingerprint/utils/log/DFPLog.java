/*
 * Logging facade over WTLog: info, verbose and debug print only when the static flag is set, while
 * warnings and errors always print. A Throwable passed to error is also printed to stderr and
 * forwarded to any reporter installed with setReporter.
 */
package com.meituan.android.common.dfingerprint.utils.log;

import com.meituan.android.common.utils.mtguard.MTGLog.IMTGuardCrashLogReporter;

public class DFPLog {

	private static boolean flag;

	public static final String TAG = flag ? "DFPLog" : DFPLog.class.getSimpleName();

	private static IMTGuardCrashLogReporter reporter = null;

	public static void setReporter(IMTGuardCrashLogReporter reporter) {
		DFPLog.reporter = reporter;
	}

	/**
	 * A reporter that throws must not break the caller's error path, so its own failure is only
	 * printed.
	 */
	private static void report(Throwable tx) {
		if (reporter != null) {
			try {
				reporter.report(tx);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public static void info(String tag, String msg) {
		if (flag) {
			WTLog.i(tag, "[*] Info : " + msg);
		}
	}

	public static void verbose(String tag, String msg) {
		if (flag) {
			WTLog.v(tag, "[*] Verbose : " + msg);
		}
	}

	public static void debug(String tag, String msg) {
		if (flag) {
			WTLog.d(tag, "[*] Debug : " + msg);
		}
	}

	public static void error(Throwable tx) {
		if (tx == null) {
			return;
		}
		tx.printStackTrace();
		report(tx);
		WTLog.e("dfpcrash", "[-] Error : " + tx.getStackTrace()[0].getClassName() + "(" + tx.getStackTrace()[0].getLineNumber() + "): " + tx.getLocalizedMessage());
	}

	public static void error(String msg) {
		String tag = TAG;
		WTLog.e(tag, msg);
	}

	public static void error(String tag, String msg) {
		WTLog.e(tag, "[-] Error : " + msg);
	}

	public static void warning(String tag, String msg) {
		WTLog.w(tag, "[-] Warn : " + msg);
	}
}
