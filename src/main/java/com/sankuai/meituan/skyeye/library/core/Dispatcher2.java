/*
 * Runs posted tasks on one shared background thread. getInstance creates the single
 * HandlerDispatcher on first use, and start launches its thread. The Handler is built only on a
 * later getInstance call, one made after start while the dispatcher is not yet ready. Until then,
 * post leaves runnables unrun.
 */
package com.sankuai.meituan.skyeye.library.core;

import android.os.Handler;
import android.os.HandlerThread;

abstract class Dispatcher2 {

	abstract public void post(Runnable runnable);

	private volatile static HandlerDispatcher instance;

	/**
	 * Double-checked creation under the class lock. The readiness check sits outside it, so the
	 * first call after start attaches the Handler.
	 */
	static HandlerDispatcher getInstance() {
		if (instance == null) {
			synchronized (Dispatcher2.class) {
				if (instance == null) {
					instance = new HandlerDispatcher();
				}
			}
		}
		if (!instance.ready && instance.started) {
			instance.prepareHandler();
		}
		return instance;
	}

	protected static final class HandlerDispatcher extends Dispatcher2{

		private Handler handler;
		private HandlerThread thread;
		public volatile boolean ready = false;

		public boolean started = false;

		private HandlerDispatcher() {
		}

		public void start() {
			thread = new HandlerThread("business-monitor");
			thread.start();
			started = true;
		}

		public void prepareHandler() {
			// HandlerThread.getLooper waits until the started thread has created its Looper.
			handler = new Handler(thread.getLooper());
			ready = true;
		}

		@Override
		public void post(Runnable runnable) {
			// A null handler means prepareHandler has not run yet, so the runnable is not queued.
			if (handler != null) {
				handler.post(runnable);
			}
		}
	}
}
