/*
 * Runnable base whose final run() calls runSafely() and reports any Throwable to CrashReporter
 * instead of letting it escape the thread.
 */
package com.meituan.crashreporter.thread;

import com.meituan.crashreporter.CrashReporter;

public abstract class SafeRunnable implements Runnable {
	@Override
	public final void run() {
		try {
			runSafely();
		} catch (Throwable t) {
			CrashReporter.reportCrash(t, 1, "safeRun", false);
		}
	}
	
	public abstract void runSafely();
}
