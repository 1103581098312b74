/*
 * Keeps at most one pending finish task on a single daemon-thread scheduler; the constructor
 * starts the countdown, and each onActivity replaces the pending task. stop cancels the task and
 * shuts the scheduler down, after which onActivity's schedule call is rejected.
 */
package com.google.zxing.client.android;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the activity once after 300 seconds without a call to onActivity; each call restarts
 * the wait.
 */
public final class InactivityTimer {
	private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;
	private final Activity activity;
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
	private ScheduledFuture<?> pendingTask = null;

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		onActivity();
	}

	public void onActivity() {
		cancel();
		pendingTask = executor.schedule(activity::finish, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
	}

	private void cancel() {
		if (pendingTask != null) {
			// true also interrupts finish if it is already running.
			pendingTask.cancel(true);
			pendingTask = null;
		}
	}

	public void stop() {
		cancel();
		executor.shutdown();
	}

	private static final class DaemonThreadFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			// A daemon thread does not keep the process alive.
			thread.setDaemon(true);
			return thread;
		}
	}
}
